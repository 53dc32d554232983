/*
 * Routing action whose invoke calls showMyAnswers on the NavigationCallbacks it receives. The
 * answers row, listener index 4, dispatches the shared INSTANCE.
 */
package app.settings;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class OpenMyAnswersAction extends i implements l {
    public static final OpenMyAnswersAction INSTANCE = new OpenMyAnswersAction();

    public OpenMyAnswersAction() {
        super(1, NavigationCallbacks.class, "openMyAnswers", "openMyAnswers()V", 0);
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        NavigationCallbacks navigator = (NavigationCallbacks) obj;
        // A null navigator throws before any navigation happens.
        Intrinsics.checkNotNullParameter(navigator, "p1");
        navigator.showMyAnswers();
        return Unit.INSTANCE;
    }
}
