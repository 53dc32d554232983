/*
 * Supplies the payment screen's seven user-facing texts by looking each one up in the Android
 * Resources given at construction. Every getter reads a fixed string resource id on each call and
 * returns the text after Kotlin's non-null check. PaymentViewMapperImpl reads these texts to build
 * card errors and footer action text.
 */
package app.checkout.payment;

import android.content.res.Resources;

import com.evdedex.maven.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class ResourcesPaymentStrings implements PaymentResources {
    public final Resources resources;

    public ResourcesPaymentStrings(Resources resources2) {
        Intrinsics.checkNotNullParameter(resources2, "resources");
        this.resources = resources2;
    }

    @Override
    public String getCardDeclinedTitle() {
        // Resources.getString throws Resources.NotFoundException when the id has no value; the
        // next line then checks the returned string for null before returning it.
        String string = this.resources.getString(R.string.order_summary_card_declined_title);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…mary_card_declined_title)");
        return string;
    }

    @Override
    public String getInvalidCardMessage() {
        String string = this.resources.getString(R.string.order_summary_invalid_card_message);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ary_invalid_card_message)");
        return string;
    }

    @Override
    public String getInvalidCardTitle() {
        String string = this.resources.getString(R.string.order_summary_invalid_card_title);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…mmary_invalid_card_title)");
        return string;
    }

    @Override
    public String getRememberedCardErrorMessage() {
        // Used by buildPaymentState when a remembered card has an empty security code and no other
        // error was given.
        String string = this.resources.getString(R.string.remembered_card_error_message);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…bered_card_error_message)");
        return string;
    }

    @Override
    public String getReplaceCardMessage() {
        // Paired with the declined title in mapError for PaymentError results.
        String string = this.resources.getString(R.string.replace_credit_card_message);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…lace_credit_card_message)");
        return string;
    }

    @Override
    public String getTaxActionText() {
        String string = this.resources.getString(R.string.call_to_action_tax);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.call_to_action_tax)");
        return string;
    }

    @Override
    public String getTaxAndShippingActionText() {
        // Returned to buildShippingState, which shows it only when a rate matches and its flag is
        // true.
        String string = this.resources.getString(R.string.call_to_action_tax_and_shipping);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…_action_tax_and_shipping)");
        return string;
    }
}
