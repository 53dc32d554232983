/*
 * Backs both methods with the one e0.b.d0.c held in mainPagePublisher. observeMainPage returns
 * that object as is, and publishMainPage feeds pages to its c.
 */
package app.mainpage;

public final class MainPagePublisherImpl implements MainPagePublisher {
    public final e0.b.d0.c<MainPage> mainPagePublisher;

    public MainPagePublisherImpl() {
        e0.b.d0.c<MainPage> create = new e0.b.d0.c<>();
        this.mainPagePublisher = create;
    }

    @Override
    public e0.b.h<MainPage> observeMainPage() {
        return this.mainPagePublisher;
    }

    @Override
    public e0.b.b publishMainPage(MainPage mainPage) {
        // c is called only inside the run of the action handed to e0.b.b.k, not when
        // publishMainPage returns.
        e0.b.b completable = e0.b.b.k(new e0.b.b0.a() {
            @Override
            public final void run() {
                MainPagePublisherImpl.this.mainPagePublisher.c(mainPage);
            }
        });
        return completable;
    }
}
