package app.session.credentials;

import app.checkout3.MavenService;

import n.u.c.j;

/**
 * Holds the API service for login calls. It is fixed at construction.
 */
public final class LoginRepository {
    public final MavenService loginApi;

    public LoginRepository(MavenService loginApiService) {
        j.e(loginApiService, "loginApiService");
        this.loginApi = loginApiService;
    }
}
