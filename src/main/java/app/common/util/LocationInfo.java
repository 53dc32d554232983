/*
 * Immutable latitude and longitude pair with value equality, where two instances are equal when
 * both coordinates match under Double.compare.
 */
package app.common.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Data class for storing the latitude and longitude of the device
 * Geolocation is used to fetch location
 * <a href="https://developer.android.com/training/location/retrieve-current">...</a>
 */
public final class LocationInfo {
  public final double latitude;
  public final double longitude;

  public LocationInfo(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof LocationInfo) {
        LocationInfo info = (LocationInfo) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Double.compare(latitude, info.latitude) == 0 && Double.compare(longitude, info.longitude) == 0) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
  }

  @Override
  public String toString() {
    return "LocationInfo(latitude=" + latitude + ", longitude=" + longitude + ")";
  }

  /**
   * Shared (0, 0) instance, equal to any LocationInfo built from 0.0 and 0.0 but not to one built
   * with -0.0.
   */
  public static final LocationInfo ZERO = new LocationInfo(0.0, 0.0);
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
