/*
 * Supplies a Koin definition function that looks up the Retrofit instance registered under the
 * name RETROFIT_WITH_HEADER in the current scope and builds a MavenFeedApi client from it.
 */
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
public final class BrandServiceFactory extends Lambda<MavenFeedApi> implements Function2<Scope, DefinitionParameters, MavenFeedApi> {
    /**
     * One shared instance serves as the definition body each time Koin resolves it.
     */
    public static final BrandServiceFactory INSTANCE = new BrandServiceFactory();

    public BrandServiceFactory() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }

    @Override
    public MavenFeedApi invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Koin's get fails when no Retrofit is bound under that qualifier, and Retrofit.create
        // builds the client from the interface's annotations.
        return (MavenFeedApi) ((Retrofit) $receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("RETROFIT_WITH_HEADER"), null)).create(MavenFeedApi.class);
    }
}
