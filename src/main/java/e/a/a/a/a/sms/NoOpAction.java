/*
 * Action whose run does nothing; SharePresenter uses it as the success callback of the remote
 * config fetch.
 */
package e.a.a.a.a.sms;

public final class NoOpAction implements e0.b.b0.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
    }

    @Override
    public final void run() {
    }
}
