/*
 * Decides whether a brand is blocked: returns TRUE when the ignored-users set contains the brand's
 * matrixId. isBlockedFlowable uses it to pair each brand with the current set.
 */
package app.brand.block;

import app.user.profile.Contact;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedBrandFilter<T1, T2, R> implements e0.b.b0.c {
    public static final BlockedBrandFilter<Object, Object, Object> INSTANCE = new BlockedBrandFilter<>();
    @Override
    public final Object a(Object o, Object o1) {
        Contact.Business brand = (Contact.Business) o;
        // The second value must be a HashSet; any other collection type fails here with a
        // ClassCastException.
        HashSet blockedUsers = (HashSet) o1;
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(blockedUsers, "blockedUsers");
        return blockedUsers.contains(brand.matrixId);
    }
}
