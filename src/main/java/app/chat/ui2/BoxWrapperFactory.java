/*
 * Shared function that wraps a non-null Box in a new ChatViewState.RichMessagingPicker.
 * checkNotNullParameter rejects null before anything is built, and each call creates a fresh
 * picker state.
 */
package app.chat.ui2;

import app.common.util.Box;
import kotlin.jvm.internal.Intrinsics;

public final class BoxWrapperFactory extends n.u.c.i implements n.u.b.l {
    public static final BoxWrapperFactory INSTANCE = new BoxWrapperFactory();

    public BoxWrapperFactory() {
        super(1, ChatViewState.RichMessagingPicker.class, "<init>", "<init>(Lcom/evdedex/maven/android/utils/Box;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Box box = (Box) obj;
        Intrinsics.checkNotNullParameter(box, "p1");
        return new ChatViewState.RichMessagingPicker(box);
    }
}
