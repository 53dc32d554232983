package app.chat.actions;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the text given at construction, a web address, and shows that page through showWebPage
 * when invoked with the callbacks.
 */
public final class SendTextAction extends n.u.c.k implements n.u.b.l {
    public final String text;

    public SendTextAction(String str) {
        super(1);
        this.text = str;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.showWebPage(this.text);
        return kotlin.Unit.INSTANCE;
    }
}
