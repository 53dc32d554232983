/*
 * Combines the loading flag and the latest error for one entered code into a ContinueButtonState.
 */
package app.checkout.state;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStateCombiner<T1, T2, R> implements e0.b.b0.c {
    public final String $promotionCode;

    public ViewStateCombiner(String str) {
        this.$promotionCode = str;
    }

    @Override
    public Object a(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        PromotionCodeError promotionCodeError = (PromotionCodeError) obj2;
        Intrinsics.checkNotNullParameter(bool, "isLoading");
        Intrinsics.checkNotNullParameter(promotionCodeError, "promotionCodeError");
        String str = this.$promotionCode;
        Intrinsics.checkNotNullExpressionValue(str, "promotionCode");
        // The button is enabled only when n.z.l.i is false for the code, the error is NULL and
        // nothing is loading. For example, a 4041 error or a TRUE loading flag disables it
        // whatever the text.
        return new ViewState.ContinueButtonState(!n.z.l.i(str) && promotionCodeError == PromotionCodeError.NULL && !bool);
    }
}
