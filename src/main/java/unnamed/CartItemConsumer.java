package unnamed;

import app.di.NavigationCallbacks;
import app.user.profile.Contact;
import app.message.source.room.Room;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The argument must be NavigationCallbacks; kind 0 needs a Contact.Member target and kind 1 a
 * Room target.
 */
public final class CartItemConsumer extends Lambda implements Function1 {
    /** Selects which of the merged actions runs. */
    public final int kind;
    public final Object target;

    public CartItemConsumer(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
                Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
                navigationCallbacks.showRoomInfo(((Room) this.target).getId());
                return Unit.INSTANCE;
            }
            throw null;
        }
        NavigationCallbacks callbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(callbacks, "it");
        Contact.Member member = (Contact.Member) this.target;
        // Argument order follows showContactInfo's parameters: matrixId first, then mavenId.
        callbacks.showContactInfo(member.matrixId, member.mavenId);
        return Unit.INSTANCE;
    }
}
