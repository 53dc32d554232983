/*
 * Turns a blocked flag into a confirm dialog and publishes it on the view model's dialogPublisher.
 * TRUE publishes BlockDialog(UNBLOCK), FALSE publishes BlockDialog(BLOCK), and a null flag throws
 * before anything is published.
 */
package app.brand.block;

import kotlin.jvm.internal.Intrinsics;

public final class DialogStateConsumer<T> implements e0.b.b0.e_2 {
    public final BlockBrandViewModel viewModel;

    public DialogStateConsumer(BlockBrandViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final void accept(Object o) {
        Boolean isBlocked = (Boolean) o;
        e0.b.d0.c<BlockViewState.BlockDialog> publishProcessor = viewModel.dialogPublisher;
        Intrinsics.checkNotNullExpressionValue(isBlocked, "isBlocked");
        publishProcessor.c(new BlockViewState.BlockDialog(isBlocked.booleanValue() ? BlockAction.UNBLOCK : BlockAction.BLOCK));
    }
}
