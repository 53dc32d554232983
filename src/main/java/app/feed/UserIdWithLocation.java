/*
 * Holds a user id and a LocationInfo, both rejected at construction if null, and compares by both.
 * Fields, equality and hashing match RecommendationParams, yet an instance never equals one of
 * those, since each equals requires its own class.
 */
package app.feed;

import app.common.util.LocationInfo;
import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class UserIdWithLocation {
    public final String userId;
    public final LocationInfo locationInfo;

    public UserIdWithLocation(String userId, LocationInfo locationInfo) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(locationInfo, "locationInfo");
        this.userId = userId;
        this.locationInfo = locationInfo;
    }

    /**
     * Overrides Object.equals; an identical reference returns true at once, otherwise both fields
     * must match through their own equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserIdWithLocation) {
                UserIdWithLocation userIdWithLocation = (UserIdWithLocation) obj;
                if (!Intrinsics.areEqual(this.userId, userIdWithLocation.userId) || !Intrinsics.areEqual(this.locationInfo, userIdWithLocation.locationInfo)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes 31 times the userId hash plus the locationInfo hash, so swapping the order of the
     * two fields would change every result.
     */
    public int hashCode() {
        String userId = this.userId;
        int i = 0;
        int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
        LocationInfo locationInfo = this.locationInfo;
        if (locationInfo != null) {
            i = locationInfo.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = a.z("UserIdWithLocation(userId=");
        builder.append(this.userId);
        builder.append(", locationInfo=");
        builder.append(this.locationInfo);
        builder.append(")");
        return builder.toString();
    }
}
