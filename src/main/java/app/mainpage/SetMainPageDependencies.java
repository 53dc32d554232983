/*
 * Keeps the MainPagePublisher it is built with in a public final field and does nothing more.
 */
package app.mainpage;

public final class SetMainPageDependencies {
    public final MainPagePublisher setMainPagePublisher;

    public SetMainPageDependencies(MainPagePublisher setMainPagePublisher) {
        this.setMainPagePublisher = setMainPagePublisher;
    }
}
