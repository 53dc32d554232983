package app.chat.ui2;

import app.checkout3.SharedProductData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps shared product data to the share id of its campaign link, which
 * RoomViewModel.campaignLinkProvider loads for it.
 */
public final class EventToStateMapper<T, R> implements e0.b.b0.i {
    public final RoomViewModel this$0;

    public EventToStateMapper(RoomViewModel roomViewModel) {
        this.this$0 = roomViewModel;
    }

    @Override
    public Object apply(Object obj) {
        SharedProductData sharedProductData = (SharedProductData) obj;
        Intrinsics.checkNotNullParameter(sharedProductData, "it");
        return this.this$0.campaignLinkProvider.loadCampaignLink(sharedProductData).u();
    }
}
