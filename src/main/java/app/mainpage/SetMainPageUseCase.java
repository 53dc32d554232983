/*
 * Forwards the requested MainPage to the held publisher's publishMainPage and returns its e0.b.b
 * unchanged, doing no work of its own.
 */
package app.mainpage;

public final class SetMainPageUseCase {
    public final MainPagePublisher setMainPagePublisher;

    public SetMainPageUseCase(MainPagePublisher setMainPagePublisher) {
        this.setMainPagePublisher = setMainPagePublisher;
    }

    public e0.b.b setMainPage(MainPage parameter) {
        return this.setMainPagePublisher.publishMainPage(parameter);
    }
}
