/*
 * Maps each PromotionCodeError to a PromotionErrorState that holds its string resource id.
 */
package app.checkout.state;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageMapper<T, R> implements e0.b.b0.i {
    public static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper<>();

    @Override
    public Object apply(Object obj) {
        PromotionCodeError promotionCodeError = (PromotionCodeError) obj;
        Intrinsics.checkNotNullParameter(promotionCodeError, "it");
        // NULL gives a null id instead of its resource 0, and PromotionFragment passes null to
        // setError, which clears the error.
        return new ViewState.PromotionErrorState(promotionCodeError == PromotionCodeError.NULL ? null : Integer.valueOf(promotionCodeError.getErrorMessageRes()));
    }
}
