/*
 * A Retrofit interface for the consumer auth endpoints. Paths have no leading slash, so they
 * resolve under the base URL's path. registerPusher and logout take the maven-uid and
 * Authorization headers as per-call arguments, while access and verify send only a JSON body.
 */
package app.checkout3;

import e0.b.b;
import e0.b.t;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MavenService {
    @POST("auth/api/v1/consumer/access")
    t<GetTokenResponse> access(@Body GetTokenBody body);

    @POST("auth/api/v1/consumer/pushers")
    b registerPusher(@Header("maven-uid") String mavenId, @Header("Authorization") String mavenToken, @Body RegisterPusherBody body);

    @POST("auth/api/v1/consumer/logout")
    b logout(@Header("maven-uid") String mavenId, @Header("Authorization") String mavenToken, @Body LogoutBody body);

    @POST("auth/api/v1/consumer/verify")
    t<VerifyCodeResponse> verify(@Body VerifyCodeBody body);
}
