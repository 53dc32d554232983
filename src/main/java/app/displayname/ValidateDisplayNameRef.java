package app.displayname;

import kotlin.Unit;

/**
 * Function object bound to a DisplayNamePresenter held in g_2. Each string it gets, one per edit
 * of the name field, is pushed into displayNamePublisher, which drives the continue button's
 * enabled state.
 */
public final class ValidateDisplayNameRef extends n.u.c.i implements n.u.b.l {
    public ValidateDisplayNameRef(DisplayNamePresenter displayNamePresenter) {
        super(1, displayNamePresenter, DisplayNamePresenter.class, "validateDisplayName", "validateDisplayName(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        DisplayNamePresenter presenter = (DisplayNamePresenter) this.g_2;
        presenter.displayNamePublisher.c(str);
        return Unit.INSTANCE;
    }
}
