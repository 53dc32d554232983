/*
 * Sends two kinds of intent requests through intentsApiService and returns each as a Completable,
 * without subscribing to it here. The constructor stores both API services and creates the
 * changeEvents and refreshEvents objects once. Every holder of this controller therefore shares
 * the same two final instances for its lifetime. feedApiService is stored but no method in this
 * class calls it.
 */
package app.feed;

import app.checkout3.ChatAboutProductBody;
import app.checkout3.IntentApi;
import app.checkout3.MavenFeedApi;
import app.checkout3.ProductAction;
import app.checkout3.UpdateIntentBody;
import e.d.a.a.a;
import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * offset, limit, isLoading and isLastPage are plain public mutable fields. Nothing in this class
 * touches them after construction. The feed pages with pageCount, isLoading and changeEvents, the
 * user's answers with offset, isRefreshing and refreshEvents.
 */
public final class FeedController {
    public int offset;
    public int limit;
    public boolean isLoading;
    public boolean isLastPage;
    public int pageCount;
    public boolean isRefreshing;
    public final MavenFeedApi feedApiService;
    public final IntentApi intentsApiService;
    public final e0.b.d0.c<Unit> changeEvents;
    public final e0.b.d0.c<Unit> refreshEvents;

    public FeedController(MavenFeedApi feedApi, IntentApi intentApi) {
        // Both services are required: checkNotNullParameter throws at construction if either is
        // null, before any field is assigned.
        Intrinsics.checkNotNullParameter(feedApi, "feedApiService");
        Intrinsics.checkNotNullParameter(intentApi, "intentsApiService");
        this.feedApiService = feedApi;
        this.intentsApiService = intentApi;
        e0.b.d0.c<Unit> changeProcessor = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(changeProcessor, "PublishProcessor.create<Unit>()");
        this.changeEvents = changeProcessor;
        e0.b.d0.c<Unit> refreshProcessor = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(refreshProcessor, "PublishProcessor.create<Unit>()");
        this.refreshEvents = refreshProcessor;
    }

    public final Completable chatAboutProduct(String productId, String brandMavenId, String roomMatrixId, boolean enabled) {
        a.Q(productId, "productId", brandMavenId, "brandMavenId", roomMatrixId, "roomMatrixId");
        // The ids and the flag go into the first, third, fourth and sixth body arguments as
        // brandMavenId, roomMatrixId, productId and enabled; the other slots get null or the
        // trailing constant.
        return this.intentsApiService.createProductChat(new ChatAboutProductBody(brandMavenId, null, roomMatrixId, productId, null, enabled, null, 66));
    }

    public final Completable reportIntent(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // ProductAction.REPORT is the only non-null body value; the first four arguments are null,
        // and id selects which intent is updated.
        e0.b.t update = this.intentsApiService.updateIntent(id, new UpdateIntentBody(null, null, null, null, ProductAction.REPORT, 15));
        e0.b.c0.e.a.h completable = new e0.b.c0.e.a.h<>(update);
        Intrinsics.checkNotNullExpressionValue(completable, "intentsApiService.update\u2026.REPORT)).ignoreElement()");
        return completable;
    }
}
