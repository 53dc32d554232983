/*
 * Maps a GetTokenResponse to its authId, as the apply method of i. The response is null-checked
 * and the authId is returned unchanged; INSTANCE is the shared instance.
 */
package app.session.credentials;

import app.checkout3.GetTokenResponse;

import e0.b.b0.i;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsMapper<T, R> implements i {
    public static final CredentialsMapper INSTANCE = new CredentialsMapper<>();

    @Override public Object apply(Object obj) {
        GetTokenResponse it = (GetTokenResponse) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.authId;
    }
}
