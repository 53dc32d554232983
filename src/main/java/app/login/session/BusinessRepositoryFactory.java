/*
 * A Koin-shaped definition function that builds a BusinessRepository from two scopes: BrandApi
 * comes from the scope it is invoked on, and AvatarUrlProvider from the scope with id
 * SESSION_SCOPE.
 */
package app.login.session;

import app.checkout3.BrandApi;
import app.media.upload.AvatarUrlProvider;
import app.user.profile.BusinessRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * The businesses' profiles, with avatar URLs resolved through the session's homeserver.
 */
public final class BusinessRepositoryFactory extends Lambda<BusinessRepository> implements Function2<Scope, DefinitionParameters, BusinessRepository> {
    public static final BusinessRepositoryFactory INSTANCE = new BusinessRepositoryFactory();

    public BusinessRepositoryFactory() {
        // The arity of 2 matches invoke's two parameters, Scope and DefinitionParameters.
        super(2);
    }

    @Override
    public final BusinessRepository invoke(Scope receiver, DefinitionParameters it) {
        // The definition parameters are never read, and each call builds a new BusinessRepository.
        return new BusinessRepository((BrandApi) receiver.get(Reflection.getOrCreateKotlinClass(BrandApi.class), null, null),
                (AvatarUrlProvider) receiver.getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(AvatarUrlProvider.class), null, null));
    }
}
