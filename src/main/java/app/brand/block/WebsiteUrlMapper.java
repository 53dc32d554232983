/*
 * Extracts the website string from a business. A business with a null site throws an
 * IllegalArgumentException instead of emitting, so the value returned is never null.
 */
package app.brand.block;

import app.user.profile.Contact;

import kotlin.jvm.internal.Intrinsics;

public final class WebsiteUrlMapper<T, R> implements e0.b.b0.i {
    public static final WebsiteUrlMapper INSTANCE = new WebsiteUrlMapper();

    @Override
    public final Object apply(Object o) {
        Contact.Business it = (Contact.Business) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String webSite2 = it.site;
        if (webSite2 == null) {
            throw new IllegalArgumentException("User shouldn't be able to click the website if there is none".toString());
        }
        return webSite2;
    }
}
