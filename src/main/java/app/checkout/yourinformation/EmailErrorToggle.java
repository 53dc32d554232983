/*
 * Given the current set of field errors, returns a new set whose EMAIL entry matches whether the
 * presenter judges the held email invalid. The other entries pass through unchanged.
 */
package app.checkout.yourinformation;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailErrorToggle extends Lambda implements Function1 {
    public final YourInformationPresenter owner;
    public final String email;

    @Override
    public Object invoke(Object any) {
        Set it = (Set) any;
        Intrinsics.checkNotNullParameter(it, "it");
        // Works on a mutable copy, so the set passed in is never changed.
        Set mutable = CollectionsKt.toMutableSet(it);
        boolean isInvalid = owner.isInvalidEmail(email);

        // For example, {ZIP} with an invalid email gives {ZIP, EMAIL}, and {EMAIL} with a valid
        // one gives an empty set. When the set already agrees with the check, the copy is returned
        // unchanged.
        if (!mutable.contains(AddressErrorField.EMAIL) && isInvalid) {
            mutable.add(AddressErrorField.EMAIL);

        } else if (mutable.contains(AddressErrorField.EMAIL) && !isInvalid) {
            mutable.remove(AddressErrorField.EMAIL);
        }

        return mutable;
    }

    public EmailErrorToggle(YourInformationPresenter presenter, String email) {
        super(1);
        owner = presenter;
        this.email = email;
    }
}
