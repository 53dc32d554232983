/*
 * Reads the Contact.Business stored under the held mavenId. The result is null when the key is
 * absent or mapped to null, which is why observeBusiness places IdPresentPredicate before it.
 */
package app.user.profile;

import io.reactivex.functions.Function;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class IdLookupMapper<T, R> implements Function {
    public final String mavenId;

    public IdLookupMapper(String mavenId) {
        this.mavenId = mavenId;
    }

    @Override
    public Object apply(Object map) {
        Map map2 = (Map) map;
        Intrinsics.checkNotNullParameter(map2, "idToBusiness");
        return (Contact.Business) map2.get(this.mavenId);
    }
}
