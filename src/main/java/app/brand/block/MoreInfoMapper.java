/*
 * Maps each business to MoreInfo, passing site, address and serviceArea in the constructor's
 * order, which is website, location, service; null values pass through unchanged.
 */
package app.brand.block;

import app.user.profile.Contact;

import kotlin.jvm.internal.Intrinsics;

public final class MoreInfoMapper<T, R> implements e0.b.b0.i {
    public static final MoreInfoMapper INSTANCE = new MoreInfoMapper();

    @Override
    public final Object apply(Object o) {
        Contact.Business it = (Contact.Business) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return new BlockViewState.MoreInfo(it.site, it.address, it.serviceArea);
    }

}
