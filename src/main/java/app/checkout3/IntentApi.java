/*
 * Retrofit interface for intents and their answers: creating and patching intents, creating and
 * patching answers, applying answer actions, and starting a product chat.
 */
package app.checkout3;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IntentApi {
  /**
   * Both create methods post to the same path. Only the body type, and so the JSON shape, differs.
   */
  @POST("intent/api/v2/intents") e0.b.t<MavenIntent> createIntent(@Body ConversationRequest.SearchIntent searchIntent);

  @POST("intent/api/v2/intents") e0.b.t<MavenIntent> createIntentFromSearch(@Body ConversationRequest.ProductQuestionIntent productQuestionIntent);

  @PATCH("intent/api/v2/intents/{intentId}") e0.b.t<MavenIntent> updateIntent(@Path("intentId") String intentId, @Body UpdateIntentBody updateIntentBody);

  @POST("intent/api/v2/intents/{intentId}/answers") e0.b.t<MavenAnswer> createAnswer(@Path("intentId") String intentId, @Body AnswerCreationBody body);

  @PATCH("intent/api/v2/intents/{intentId}/answers/{answerId}") e0.b.t<MavenAnswer> updateAnswer(@Path("intentId") String intentId, @Path("answerId") String answerId, @Body UpdateAnswerBody body);

  @POST("intent/api/v2/productChat") Completable createProductChat(@Body ChatAboutProductBody body);

  @POST("intent/api/v2/intents/{intentId}/answers/actions") Completable applyAnswerActions(@Path("intentId") String intentId, @Body PostActionBody postActionBody);
}
