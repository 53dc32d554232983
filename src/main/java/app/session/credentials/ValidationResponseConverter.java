/*
 * Turns a VerifyCodeResponse into MavenCredentials, as the one-argument invoke of l. It builds a
 * JSON object under the SDK's credential keys from the response's home server, device id, access
 * token and Matrix user id, and parses it with Credentials.fromJson. The remaining response fields
 * are copied into the new MavenCredentials. Any exception thrown along the way, including a
 * JSONException from put, is rethrown unchanged.
 */
package app.session.credentials;

import app.checkout3.Campaign;
import app.checkout3.VerifyCodeResponse;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

import org.json.JSONObject;
import org.gallarel.androidsdk.rest.model.login.Credentials;

public final class ValidationResponseConverter extends i implements l {
    @Override public Object invoke(Object obj) {
        try {
            VerifyCodeResponse response = (VerifyCodeResponse) obj;
            Intrinsics.checkNotNullParameter(response, "p1");
            JSONObject credentialsJson = new JSONObject();
            credentialsJson.put("home_server", response.homeServer);
            credentialsJson.put("device_id", response.deviceId);
            credentialsJson.put("access_token", response.accessToken);
            credentialsJson.put("user_id", response.matrixUid);
            credentialsJson.put("refresh_token", "test");
            Credentials credentials = Credentials.fromJson(credentialsJson);
            Intrinsics.checkNotNullExpressionValue(credentials, "Credentials.fromJson(credentialsJson)");
            String mavenId = response.mavenUid;
            String matrixUrl = response.matrixUrl;
            String pushGateway = response.pushGateway;
            Campaign campaign = response.campaign;
            boolean isNewUser = response.isNewUser;
            // MavenCredentials null-checks mavenId, matrixUrl and pushGateway, so a response
            // lacking any of them fails here with an exception; a missing campaign is passed
            // through.
            return new MavenCredentials(credentials, mavenId, matrixUrl, pushGateway, campaign, isNewUser);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ValidationResponseConverter(LoginRepository loginRepository) {
        // The LoginRepository and the strings are only passed to the superclass constructor;
        // invoke itself never reads the repository.
        super(1, loginRepository, LoginRepository.class, "validationResponseToCredentials", "validationResponseToCredentials(Lcom/evdedex/maven/android/services/VerifyCodeResponse;)Lcom/evdedex/maven/android/session/login/MavenCredentials;", 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
