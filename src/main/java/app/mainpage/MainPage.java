/*
 * Two main pages, each with a fixed index in page: FEED is 0 and CHATS is 1.
 */
package app.mainpage;

public enum MainPage {
    FEED(0),
    CHATS(1);
    
    public final int page;

    private MainPage(int page) {
        this.page = page;
    }

    public final int getPage() {
        return this.page;
    }
}
