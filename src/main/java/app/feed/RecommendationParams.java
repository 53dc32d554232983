/*
 * Pairs a user id with a LocationInfo as a value object; both are rejected at construction if
 * null, and two instances are equal and hash alike when both parts match.
 */
package app.feed;

import app.common.util.LocationInfo;
import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendationParams {
    public final String userMavenId;
    public final LocationInfo locationInfo;

    public RecommendationParams(String userMavenId, LocationInfo locationInfo) {
        Intrinsics.checkNotNullParameter(userMavenId, "userMavenId");
        Intrinsics.checkNotNullParameter(locationInfo, "locationInfo");
        this.userMavenId = userMavenId;
        this.locationInfo = locationInfo;
    }

    /**
     * Overrides Object.equals even without the annotation; identity short-circuits first, and
     * locationInfo equality rests on LocationInfo's own equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecommendationParams) {
                RecommendationParams other = (RecommendationParams) obj;
                if (!Intrinsics.areEqual(this.userMavenId, other.userMavenId) || !Intrinsics.areEqual(this.locationInfo, other.locationInfo)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Example: a userMavenId of "a" hashes to 97, giving 97 * 31 = 3007; the result is 3007 plus
     * the locationInfo hash, wrapping on int overflow.
     */
    public int hashCode() {
        String userMavenId = this.userMavenId;
        int i = 0;
        int hashCode = (userMavenId != null ? userMavenId.hashCode() : 0) * 31;
        LocationInfo locationInfo = this.locationInfo;
        if (locationInfo != null) {
            i = locationInfo.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = a.z("RecommendationParams(userMavenId=");
        builder.append(this.userMavenId);
        builder.append(", locationInfo=");
        builder.append(this.locationInfo);
        builder.append(")");
        return builder.toString();
    }
}
