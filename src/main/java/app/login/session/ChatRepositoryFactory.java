/*
 * Wraps a ShoppingBagFactory, resolved from the receiver Koin scope, in a new ShoppingBagCache on
 * every invoke. The DefinitionParameters argument is not read.
 */
package app.login.session;

import app.shoppingbag.ShoppingBagCache;
import app.shoppingbag.ShoppingBagFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ChatRepositoryFactory extends Lambda<ShoppingBagCache> implements Function2<Scope, DefinitionParameters, ShoppingBagCache> {
    public static final ChatRepositoryFactory INSTANCE = new ChatRepositoryFactory();

    public ChatRepositoryFactory() {
        super(2);
    }

    @Override
    public final ShoppingBagCache invoke(Scope receiver, DefinitionParameters it) {
        // The lookup asks for the ShoppingBagFactory type, so the scope decides which
        // implementation the cache gets. ShoppingBagFactoryImpl, as built by ChatServiceFactory,
        // is one such implementation.
        return new ShoppingBagCache((ShoppingBagFactory) receiver.get(Reflection.getOrCreateKotlinClass(ShoppingBagFactory.class), null, null));
    }
}
