/*
 * Koin definition lambda that builds a BrandApi. When invoked with the current Scope, it looks up
 * the Retrofit registered under the "RETROFIT_WITH_HEADER" qualifier and asks it for a BrandApi
 * proxy.
 */
package app.checkout3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class ApiServiceProvider extends Lambda implements Function2 {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public ApiServiceProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Qualifier qualifier = QualifierKt.named("RETROFIT_WITH_HEADER");
        // The null third argument passes no parameters to the lookup, and the second invoke
        // argument is never read.
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null);
        return (BrandApi) retrofit.create(BrandApi.class);
    }
}
