/*
 * Retrofit interface for the feed service with four calls. Two are paged GETs for answers and for
 * the feed, which send the location as latitude and longitude headers. The other two are PUTs to
 * one preferences path.
 */
package app.checkout3;

import e0.b.b;
import e0.b.t;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MavenFeedApi {
    /**
     * Retrofit leaves out a header whose value is null, so a request with no known location omits
     * latitude and longitude.
     */
    @GET("help-others/api/v3/consumer/{mavenConsumerId}/answers")
    t<FeedAnswersResponse> fetchAnswers(@Header("latitude") Double latitude, @Header("longitude") Double longitude, @Path("mavenConsumerId") String mavenConsumerId, @Query("page") int page, @Query("size") int size);

    @GET("help-others/api/v3/consumer/{mavenid}/feed")
    t<FeedResponse> fetchFeed(@Header("latitude") Double latitude, @Header("longitude") Double longitude, @Path("mavenid") String mavenId, @Query("page") int page, @Query("size") int size);

    @PUT("help-others/api/v3/consumer/{mavenConsumerUid}/feed/preferences")
    b resetFeedPreferences(@Path("mavenConsumerUid") String mavenConsumerUid, @Body HideRecentlyPurchasedBody hideRecentlyPurchasedBody);

    /**
     * Same path as resetFeedPreferences; only the body class differs.
     */
    @PUT("help-others/api/v3/consumer/{mavenConsumerUid}/feed/preferences")
    b updateFeedPreferences(@Path("mavenConsumerUid") String mavenConsumerUid, @Body HideProductQuestionBody hideProductQuestionBody);
}
