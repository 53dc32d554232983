/*
 * Builds an EncryptedCredentialsStore from the Application returned by c.d(scope) and the Gson
 * instance resolved from the receiving scope.
 */
package app.di.definitions;

import android.app.Application;

import com.google.gson.Gson;

import app.session.credentials.EncryptedCredentialsStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ConfigLoaderFactory extends Lambda implements Function2 {
    public static final app.di.definitions.ConfigLoaderFactory INSTANCE = new app.di.definitions.ConfigLoaderFactory();

    public ConfigLoaderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Application application = n.a.a.a.y0.m.o1.c.d(scope);
        // Gson is looked up without a qualifier, the same unqualified Gson definition the log tree
        // initializer receives.
        return new EncryptedCredentialsStore(application, (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
