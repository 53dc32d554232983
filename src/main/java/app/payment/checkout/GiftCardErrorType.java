/*
 * Lists gift card failures, each pairing the text the gift-card parser searches for with the
 * string resource shown for it. The parser tries the constants in declaration order and stops at
 * the first match, so their order sets precedence.
 */
package app.payment.checkout;

import com.evdedex.maven.android.R;

public enum GiftCardErrorType {
    INVALID("gift_card_code_invalid", R.string.gift_card_invalid_error),
    UNUSABLE("gift_card_unusable", R.string.gift_card_unusable_error),
    DEPLETED("gift_card_depleted", R.string.gift_card_depleted_error),
    EXPIRED("gift_card_expired", R.string.gift_card_expired_error);
    
    public final int messageRes;
    public final String value;

    private GiftCardErrorType(String value, int messageRes) {
        this.value = value;
        this.messageRes = messageRes;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }

    public final String getValue() {
        return this.value;
    }
}
