/*
 * Maps each business to a Header using its name, its avatarUrl, and a categories string built by
 * n.r.f.t with "," as separator. The name must be non-null or Header throws.
 */
package app.brand.block;

import app.user.profile.Contact;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderMapper<T, R> implements e0.b.b0.i {
    public static final HeaderMapper INSTANCE = new HeaderMapper();
    @Override
    public final Object apply(Object o) {
        Contact.Business it = (Contact.Business) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return new BlockViewState.Header(it.name, n.r.f.t(it.categories, ",", null, null, 0, null, null, 62), it.avatarUrl);
    }
}
