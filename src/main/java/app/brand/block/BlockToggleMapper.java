package app.brand.block;

import app.user.profile.IgnoreUserOnSubscribe;
import app.user.profile.IgnoredUsersStore;
import app.user.profile.Contact;
import app.user.profile.BlockUserAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * isBlocked is the value captured when onDialogClosed started, not re-read here. TRUE unignores the
 * brand's matrixId, and FALSE ignores it.
 */
public final class BlockToggleMapper<T, R> implements e0.b.b0.i {
    public final BlockBrandViewModel parent;
    public final Boolean isBlocked;

    public BlockToggleMapper(BlockBrandViewModel parent2, Boolean isBlocked2) {
        parent = parent2;
        isBlocked = isBlocked2;
    }

    @Override
    public final Object apply(Object o) {
        Contact.Business brand = (Contact.Business) o;
        Intrinsics.checkNotNullParameter(brand, "brand");
        Boolean isBlocked2 = isBlocked;
        Intrinsics.checkNotNullExpressionValue(isBlocked2, "isBlocked");
        e0.b.b result;
        if (isBlocked2.booleanValue()) {
            result = e0.b.b.of(parent.blockedUsersSource.unignoreUser(brand.matrixId));
        } else {
            // Build the ignore completable directly from the store
            IgnoredUsersStore store = parent.blockedUsersSource;
            String matrixId = brand.matrixId;
            Intrinsics.checkNotNullParameter(matrixId, "matrixId");
            // Both the subscribe step and the follow-up action use the same store and matrixId as
            // the unblock branch.
            result = e0.b.b.e(new IgnoreUserOnSubscribe(store, matrixId)).g(new BlockUserAction(store, matrixId));
        }
        return result;
    }
}
