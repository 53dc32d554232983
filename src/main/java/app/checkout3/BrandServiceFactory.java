package app.checkout3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition that creates the service from the Retrofit instance qualified as RETROFIT_WITH_HEADER.
 */
public final class BrandServiceFactory extends Lambda implements Function2<Scope, DefinitionParameters, FeedApi> {
    public static final BrandServiceFactory INSTANCE = new BrandServiceFactory();

    public BrandServiceFactory() {
        super(2);
    }

    @Override
    public FeedApi invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return (FeedApi) ((Retrofit) $receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("RETROFIT_WITH_HEADER"), null)).create(FeedApi.class);
    }
}
