/*
 * Maps the blocked flag to the offer shown to the user: TRUE gives BlockBusiness(UNBLOCK), FALSE
 * gives BlockBusiness(BLOCK); a null flag throws.
 */
package app.brand.block;

import kotlin.jvm.internal.Intrinsics;

public final class BlockStateMapper<T, R> implements e0.b.b0.i {
    public static final BlockStateMapper INSTANCE = new BlockStateMapper();
    @Override
    public final Object apply(Object o) {
        Boolean isBlocked = (Boolean) o;
        Intrinsics.checkNotNullParameter(isBlocked, "isBlocked");
        return new BlockViewState.BlockBusiness(isBlocked ? BlockAction.UNBLOCK : BlockAction.BLOCK);
    }
}
