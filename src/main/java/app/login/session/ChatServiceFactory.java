/*
 * Assembles a ShoppingBagFactoryImpl from four dependencies resolved out of the receiver Koin
 * scope: a CartApi, a Scheduler, a ProductCatalogApi and a CurrencyLookup. The constructor takes
 * them positionally, with the scheduler second, between the two APIs.
 */
package app.login.session;

import app.shoppingbag.ShoppingBagFactoryImpl;
import app.checkout3.CartApi;
import app.checkout3.ProductCatalogApi;
import app.common.util.CurrencyLookup;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ChatServiceFactory extends Lambda<ShoppingBagFactoryImpl> implements Function2<Scope, DefinitionParameters, ShoppingBagFactoryImpl> {
    public static final ChatServiceFactory INSTANCE = new ChatServiceFactory();

    public ChatServiceFactory() {
        super(2);
    }

    @Override
    public final ShoppingBagFactoryImpl invoke(Scope receiver, DefinitionParameters it) {
        // The Scheduler lookup passes, in the qualifier position, the result of a call on
        // "BACKGROUND_SCHEDULER", as ApiServiceFactory does. The other three lookups pass null
        // there.
        return new ShoppingBagFactoryImpl((CartApi) receiver.get(Reflection.getOrCreateKotlinClass(CartApi.class), null, null), (e0.b.s) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null), (ProductCatalogApi) receiver.get(Reflection.getOrCreateKotlinClass(ProductCatalogApi.class), null, null), (CurrencyLookup) receiver.get(Reflection.getOrCreateKotlinClass(CurrencyLookup.class), null, null));
    }
}
