/*
 * Maps an incoming set of address error fields to a fixed replacement set, chosen by kind. The
 * incoming set's contents are never read; it is only checked to be non-null. Any other kind throws
 * a NullPointerException.
 */
package unnamed;

import java.util.Set;

import app.checkout.yourinformation.AddressErrorField;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactSetMapper extends Lambda implements Function1 {
    public static final ContactSetMapper EMAIL_INSTANCE = new ContactSetMapper(0);
    public static final ContactSetMapper DEFAULT_INSTANCE = new ContactSetMapper(1);
    /** 0 maps to a set holding only EMAIL, 1 to an empty set. */
    public final int kind;

    public ContactSetMapper(int i) {
        super(1);
        this.kind = i;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Intrinsics.checkNotNullParameter((Set) obj, "it");
            // Returns Kotlin's shared read-only EmptySet singleton, so every call gets the same
            // instance.
            return EmptySet.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((Set) obj, "it");
        return e0.a.a.a.b.A3(AddressErrorField.EMAIL);
    }
}
