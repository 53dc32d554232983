/*
 * A shared action whose run does nothing.
 */
package app.retry;

public final class NoOpAction implements e0.b.b0.a {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final void run() {
    }
}
