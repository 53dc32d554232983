/*
 * Pairs observeMainPage, which yields MainPage values, with publishMainPage, which sends one.
 */
package app.mainpage;

public interface MainPagePublisher {
    e0.b.h<MainPage> observeMainPage();

    e0.b.b publishMainPage(MainPage mainPage);
}
