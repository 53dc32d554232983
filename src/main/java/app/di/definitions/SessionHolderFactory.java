/*
 * Wraps the ErrorDialogPresenter resolved from the receiving scope in a new ErrorReporter.
 */
package app.di.definitions;

import app.errordialog.ErrorDialogPresenter;
import app.common.util.ErrorReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SessionHolderFactory extends Lambda implements Function2 {
    public static final app.di.definitions.SessionHolderFactory INSTANCE = new app.di.definitions.SessionHolderFactory();

    public SessionHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The presenter is looked up, not built here, so an ErrorDialogPresenter definition must
        // be reachable from this scope or resolving the reporter fails as well.
        return new ErrorReporter((ErrorDialogPresenter) scope.get(Reflection.getOrCreateKotlinClass(ErrorDialogPresenter.class), null, null));
    }
}
