package app.session.credentials;

import app.checkout3.RetrofitApi;

import n.u.c.j;

/**
 * Holds the API service for login calls. It is fixed at construction.
 */
public final class LoginRepository {
    public final RetrofitApi loginApi;

    public LoginRepository(RetrofitApi loginApiService) {
        j.e(loginApiService, "loginApiService");
        this.loginApi = loginApiService;
    }
}
