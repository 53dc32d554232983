package app.checkout3;

import e0.b.b;
import e0.b.t;
import k0.j0.a;
import k0.j0.h;
import k0.j0.l;

public interface MavenService {
    @l("auth/api/v1/consumer/access")
    t<GetTokenResponse> access(@a GetTokenBody body);

    /**
     * Unlike access and verify, these two calls take the user id and Authorization value as
     * explicit headers.
     */
    @l("auth/api/v1/consumer/pushers")
    b registerPusher(@h("maven-uid") String mavenId, @h("Authorization") String mavenToken, @a RegisterPusherBody body);

    @l("auth/api/v1/consumer/logout")
    b logout(@h("maven-uid") String mavenId, @h("Authorization") String mavenToken, @a LogoutBody body);

    @l("auth/api/v1/consumer/verify")
    t<VerifyCodeResponse> verify(@a VerifyCodeBody body);
}
