/*
 * Supplies the order summary's user-facing texts by implementing OrderSummaryStrings over an
 * Android Resources object. Each getter looks up one string resource on every call, with nothing
 * cached. The result passes through Kotlin's non-null check before it is returned.
 */
package app.ordersummary;

import android.content.res.Resources;

import com.evdedex.maven.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStringProvider implements OrderSummaryStrings {
    /**
     * Required to be non-null by the constructor and kept for the provider's lifetime; every
     * getter reads from it.
     */
    public final Resources resources;

    public ResourceStringProvider(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    @Override
    public String getInvalidAddressTitle() {
        String string = resources.getString(R.string.order_summary_invalid_address_title);
        // Throws, with the shortened source expression as its message, if getString returned null,
        // so a getter only ever returns a non-null String.
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ry_invalid_address_title)");
        return string;
    }

    @Override
    public String getInvalidAddressMessage() {
        String string = resources.getString(R.string.order_summary_invalid_address_message);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…_invalid_address_message)");
        return string;
    }

    @Override
    public String getNoCardTitle() {
        String string = resources.getString(R.string.order_summary_no_card_title);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…er_summary_no_card_title)");
        return string;
    }

    @Override
    public String getCardDeclinedTitle() {
        String string = resources.getString(R.string.order_summary_card_declined_title);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…mary_card_declined_title)");
        return string;
    }

    @Override
    public String getInvalidCardTitle() {
        String string = resources.getString(R.string.order_summary_invalid_card_title);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…mmary_invalid_card_title)");
        return string;
    }

    @Override
    public String getInvalidCardMessage() {
        String string = resources.getString(R.string.order_summary_invalid_card_message);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ary_invalid_card_message)");
        return string;
    }

    /**
     * This getter and the next use resource names without the order_summary_ prefix that the other
     * keys carry.
     */
    @Override
    public String getReplaceCreditCardMessage() {
        String string = resources.getString(R.string.replace_credit_card_message);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…lace_credit_card_message)");
        return string;
    }

    @Override
    public String getRememberedCardErrorMessage() {
        String string = resources.getString(R.string.remembered_card_error_message);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…bered_card_error_message)");
        return string;
    }

    /**
     * Follows the same pattern. An id with no string resource behind it makes getString throw
     * Resources.NotFoundException at run time.
     */
    @Override
    public String getContactDetailsErrorTitle() {
        String string = resources.getString(R.string.order_summary_contact_details_error_title);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…tact_details_error_title)");
        return string;
    }
}
