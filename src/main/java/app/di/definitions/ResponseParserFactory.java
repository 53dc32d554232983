package app.di.definitions;

import app.login.session.DefaultSessionScopeManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Supplies a new DefaultSessionScopeManager on each call. It has no dependencies, so the scope and
 * parameters only pass the null checks.
 */
public final class ResponseParserFactory extends Lambda implements Function2 {
    public static final app.di.definitions.ResponseParserFactory INSTANCE = new app.di.definitions.ResponseParserFactory();

    public ResponseParserFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DefaultSessionScopeManager();
    }
}
