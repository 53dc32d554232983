/*
 * Declares two Retrofit GET endpoints for brand profiles, one looking up a brand by its id in the
 * path and one listing brands by status, system and type query filters.
 */
package app.checkout3;

import e0.b.t;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BrandApi {
    @GET("brand/consumer/api/v2/brands/{mavenId}")
    t<BrandProfile> getBrand(@Path("mavenId") String mavenId, @Query("system") boolean system, @Query("status") Integer status);

    @GET("brand/consumer/api/v2/brands")
    t<BrandProfile> getBrands(@Query("status") Integer status, @Query("system") boolean system, @Query("type") Integer type);
}
