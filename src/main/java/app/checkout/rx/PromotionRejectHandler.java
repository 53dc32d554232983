/*
 * Consumer that rejects every promotion response by throwing PromotionNotApplicableException, so a
 * stream that calls it with a response fails with that exception.
 */
package app.checkout.rx;

import com.evdedex.maven.android.features.purchase.checkout.PromotionNotApplicableException;

import app.checkout3.PromotionResponse;

import io.reactivex.functions.Consumer;

public final class PromotionRejectHandler<T> implements Consumer<PromotionResponse> {
    public static final PromotionRejectHandler INSTANCE = new PromotionRejectHandler();

    @Override
    public final void accept(PromotionResponse it) {
        throw new PromotionNotApplicableException();
    }
}
