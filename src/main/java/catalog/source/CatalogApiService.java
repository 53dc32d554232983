/*
 * Declares the Retrofit calls to the catalog backend: a paged product listing, a paged lookup that
 * posts a SearchBody, and a brand fetch, each returning a single-value Rx stream. Both product
 * calls take the brand id as a path segment and share the sort, page, size and aggregate query
 * parameters.
 */
package catalog.source;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CatalogApiService {

    @GET("catalog/api/v2/brands/{brandMavenId}/products")
    Single<CatalogResponse> fetchProducts(
            @Path(encoded = true, value = "brandMavenId") String mavenId,
            @Query("sort") String sort,
            @Query("page") int page,
            @Query("size") int size,
            @Query("aggregate") String values);

    @GET("brand/consumer/api/v2/brands/{brandMavenId}")
    Single<CommerceIntegrationResponse> fetchBrand(
            @Path("brandMavenId") String mavenId,
            @Query("system") boolean system,
            @Query("status") Integer status);

    @POST("catalog/api/v2/brands/{brandMavenId}/products/lookup")
    Single<CatalogResponse> lookupProducts(
            @Path(encoded = true, value = "brandMavenId") String mavenId,
            @Query("sort") String sort,
            @Query("page") int page,
            @Query("size") int size,
            @Body SearchBody body,
            @Query("aggregate") String values);

}
