/*
 * A two-argument factory that pairs a user id with a location into a UserIdWithLocation.
 */
package app.feed;

import app.common.util.LocationInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UserLocationFactory extends n.u.c.i implements Function2<String, LocationInfo, UserIdWithLocation> {
    public static final UserLocationFactory INSTANCE = new UserLocationFactory();

    @Override
    public final UserIdWithLocation invoke(String id, LocationInfo loc) {
        Intrinsics.checkNotNullParameter(id, "p1");
        // Both arguments must be non-null; a null in either fails here before the pair is built.
        Intrinsics.checkNotNullParameter(loc, "p2");

        return new UserIdWithLocation(id, loc);
    }

    public UserLocationFactory() {
        super(2, UserIdWithLocation.class, "<init>", "<init>(Ljava/lang/String;Lcom/evdedex/maven/android/utils/LocationInfo;)V", 0);
    }
}
