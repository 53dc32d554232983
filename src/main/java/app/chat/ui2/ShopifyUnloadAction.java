/*
 * Given a room id, uses the view model's typingIndicatorSource to build, through e0.b.b.e, a value
 * around a TypingNotifier for that room with the flag false. If typingIndicatorSource is null,
 * throw null raises NullPointerException instead.
 */
package app.chat.ui2;

import app.message.source.TypingIndicatorSource;
import app.message.source.TypingNotifier;
import kotlin.jvm.internal.Intrinsics;

public final class ShopifyUnloadAction extends n.u.c.k implements n.u.b.l {
    public final RoomViewModel presenter;

    public ShopifyUnloadAction(RoomViewModel roomViewModel) {
        super(1);
        this.presenter = roomViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        TypingIndicatorSource typingIndicatorSource = this.presenter.typingIndicatorSource;
        if (typingIndicatorSource != null) {
            // The room id is checked a second time, under the name roomId, before the notifier is
            // built.
            Intrinsics.checkNotNullParameter(str, "roomId");
            e0.b.b completable = e0.b.b.e(new TypingNotifier(typingIndicatorSource, str, false));
            Intrinsics.checkNotNullExpressionValue(completable, "Completable.create { emi…apter(emitter))\n        }");
            return completable;
        }
        throw null;
    }
}
