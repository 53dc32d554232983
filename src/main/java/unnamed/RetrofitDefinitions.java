package unnamed;

import app.checkout3.FeedAnswerServiceProvider;
import app.checkout3.MavenIntentServiceProvider;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.a;
import n.u.b.p;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;

/**
 * Koin definitions of the three named Retrofit instances. Each builds the Retrofit.Builder that the
 * scope makes; RETROFIT asks for it without parameters (no AuthInterceptor), the other two with the
 * header setter their parameters provider names.
 */
public enum RetrofitDefinitions implements p<i0.b.b.m.a, i0.b.b.j.a, Retrofit> {
    RETROFIT(null),
    RETROFIT_WITH_HEADER(FeedAnswerServiceProvider.instance),
    RETROFIT_CHECKOUT(MavenIntentServiceProvider.instance);

    public final a headerParameters;

    RetrofitDefinitions(a headerParameters) {
        this.headerParameters = headerParameters;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Retrofit f(i0.b.b.m.a scope, i0.b.b.j.a parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Retrofit.Builder builder = (Retrofit.Builder) scope.b(Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), null, headerParameters);
        return builder.build();
    }
}
