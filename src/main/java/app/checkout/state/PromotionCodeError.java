/*
 * Lists the server error codes that the promotion screen recognises, each paired with the string
 * resource shown under the input.
 */
package app.checkout.state;

import com.evdedex.maven.android.R;

public enum PromotionCodeError {
    PROMOTION_CODE(4041, R.string.promotion_code_invalid_code_error_message),
    USER_MAVEN_ID(4042, R.string.promotion_code_invalid_maven_id_message),
    /**
     * NULL stands for no error. ErrorMessageMapper gives it a null message instead of resource 0,
     * and a parsed code of -1 would match it.
     */
    NULL(-1, 0);
    
    public final int code;
    public final int errorMessageRes;

    private PromotionCodeError(int i, int i2) {
        this.code = i;
        this.errorMessageRes = i2;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getErrorMessageRes() {
        return this.errorMessageRes;
    }
}
