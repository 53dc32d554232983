package app.chat.ui2;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the link captured at construction through whichever NavigationCallbacks is passed in. The
 * text itself is not checked for null.
 */
public final class SendMessageLambda extends Lambda<Unit> implements Function1<NavigationCallbacks, Unit> {
    public final String text;

    @Override
    public Unit invoke(NavigationCallbacks navigationCallbacks) {
        NavigationCallbacks navigationCallbacks2 = navigationCallbacks;
        Intrinsics.checkNotNullParameter(navigationCallbacks2, "it");
        navigationCallbacks2.openLink(this.text);
        return Unit.INSTANCE;
    }

    public SendMessageLambda(String str) {
        super(1);
        this.text = str;
    }
}
