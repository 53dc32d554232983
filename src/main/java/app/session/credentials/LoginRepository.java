/*
 * Holds the MavenService given at construction and rejects null. The field is public and final, so
 * it is fixed once the repository is built.
 */
package app.session.credentials;

import app.checkout3.MavenService;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRepository {
    public final MavenService loginApi;

    public LoginRepository(MavenService loginApiService) {
        Intrinsics.checkNotNullParameter(loginApiService, "loginApiService");
        this.loginApi = loginApiService;
    }
}
