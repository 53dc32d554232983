/*
 * Keeps registration state beside the credentials and service it is built with: registrationId
 * starts as an empty string and status as UNREGISTERED.
 */
package app.registration;

import app.checkout3.MavenService;

import app.session.credentials.MavenCredentials;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationManager {
    public final MavenCredentials mavenCredentials;
    public final MavenService loginApiService;
    /**
     * Starts empty rather than null.
     */
    public String registrationId;
    /**
     * Mutable; RegistrationStateSetter sets it to REGISTERED when run.
     */
    public RegistrationStatus status;

    public RegistrationManager(MavenCredentials mavenCredentials2, MavenService mavenService) {
        Intrinsics.checkNotNullParameter(mavenCredentials2, "mavenCredentials");
        Intrinsics.checkNotNullParameter(mavenService, "loginApiService");
        this.mavenCredentials = mavenCredentials2;
        this.loginApiService = mavenService;
        String str = "";
        this.registrationId = str;
        this.status = RegistrationStatus.UNREGISTERED;
    }
}
