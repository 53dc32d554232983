/*
 * Passes an id-to-business map only when it holds the mavenId as a key, whether or not the value
 * is null. observeBusiness uses it to wait until a fetched business is cached.
 */
package app.user.profile;

import io.reactivex.functions.Predicate;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class IdPresentPredicate<T> implements Predicate {
    public final String mavenId;

    public IdPresentPredicate(String mavenId) {
        this.mavenId = mavenId;
    }

    @Override
    public boolean test(Object map) {
        Map map2 = (Map) map;
        Intrinsics.checkNotNullParameter(map2, "idToBusiness");
        return map2.containsKey(this.mavenId);
    }
}
