/*
 * Retrofit interface for consumer endpoints: fetching a profile, updating the about-me data,
 * listing and adding addresses, search, and paged lookup. Each {mavenId} is filled from the
 * matching @Path argument.
 */
package app.checkout3;

import io.reactivex.Completable;
import java.util.List;
import java.util.Map;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HeaderApi {

  @GET("consumer/api/v1/consumers/{mavenId}")
  e0.b.t<ConsumerProfile> getConsumer(@Path("mavenId") String mavenId);

  @GET("consumer/api/v1/consumers/{mavenId}/addresses")
  e0.b.t<Map<AddressType, List<ConsumerProfileAddress>>> getAddresses(@Path("mavenId") String mavenId);

  @PUT("consumer/api/v1/consumers/{mavenId}/aboutme")
  e0.b.t<ConsumerProfile> updateAboutMe(@Path("mavenId") String mavenId, @Body ConsumerProfileDemographic demographic);

  @POST("consumer/api/v1/consumers/{mavenId}/addresses")
  Completable addAddress(@Path("mavenId") String mavenId, @Body ConsumerProfileAddress address);

  @POST("consumer/api/v1/consumers/search")
  e0.b.t<UserInfo> searchConsumers(@Body GetUserInfoBody userInfoBody);

  @POST("consumer/api/v1/consumers/{mavenId}/lookup")
  e0.b.t<List<ConsumerProfileUser>> lookupConsumers(@Path("mavenId") String mavenId, @Body GetUsersByNumbersBody usersByNumbersBody, @Query(value = "offset") int page, @Query(value = "pageSize") int pageSize);
}
