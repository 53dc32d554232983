/*
 * When invoked, empties the tag set of the given router's pages in place and returns Unit.
 */
package app.di;

public final class ClearPagesAction extends n.u.c.k implements n.u.b.a {
    public final BaseRouter state;

    public ClearPagesAction(BaseRouter state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.pages.getTags().clear();
        return kotlin.Unit.INSTANCE;
    }
}
