/*
 * Immutable Gson-mapped body carrying one email address, which the constructor requires to be
 * non-null.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class UpdateEmailBody {
    @SerializedName("email")
    public final String email;

    public UpdateEmailBody(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Matching is exact and case-sensitive, as String.equals is.
            return (obj instanceof UpdateEmailBody) && Intrinsics.areEqual(this.email, ((UpdateEmailBody) obj).email);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.email;
        if (str != null) {
            // Returns the email's String hash; the 0 branch is reached only if the field were
            // null, which the constructor prevents.
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return Outlines.appendAndFinish(Outlines.builder("UpdateEmailBody(email="), this.email, ")");
    }
}
