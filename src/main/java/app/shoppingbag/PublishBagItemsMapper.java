/*
 * Maps a cart response to a completable that, when run, hands the response to the store's
 * itemsProcessor through PublishItemsRunnable, with the store's backgroundScheduler given to q.
 * consumeShopifyErrors applies it after CartTokenUpdater, so add and update responses reach the
 * bag chain and getItemCount.
 */
package app.shoppingbag;

import app.checkout3.CartApi;

import kotlin.jvm.internal.Intrinsics;

public final class PublishBagItemsMapper<T, R> implements e0.b.b0.i {
    @Override
    public Object apply(Object it) {
        CartApi.CartItemsResponse bagItems = (CartApi.CartItemsResponse)it;
        Intrinsics.checkNotNullParameter(bagItems, "it");
        ShoppingBagStore store = this.repository;
        e0.b.b publish = e0.b.b.k(new PublishItemsRunnable(store, bagItems)).q(store.backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(publish, "Completable.fromAction {\u2026beOn(backgroundScheduler)");
        return publish;
    }

    public PublishBagItemsMapper(ShoppingBagStore repository) {
        this.repository = repository;
    }

    public final ShoppingBagStore repository;
}
