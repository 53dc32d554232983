/*
 * Push-session contract where token fetch, setup, register, unregister, logout and registration
 * observing return e0.b values, while isRegistered, getLoginApiService and clearSession return a
 * plain value or nothing.
 */
package app.login.session;

import app.session.credentials.MavenCredentials;

public interface PushSessionService {
    void clearSession();

    MavenCredentials getLoginApiService();

    boolean isRegistered();

    e0.b.b logout();

    e0.b.h<kotlin.Unit> observeRegistration();

    e0.b.b registerPush();

    e0.b.b setupPush(String first, String second);

    e0.b.t<String> fetchToken(String key);

    e0.b.b unregisterPush();
}
