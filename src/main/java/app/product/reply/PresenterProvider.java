/*
 * Lazy initializer that looks up a LocationFetcher by its Kotlin class, with the stored qualifier
 * and parameter supplier, through the object that n.a.a.a.y0.m.o1.c.H returns for the component.
 * ProductReplyFragment wraps it in a synchronized Lazy, so the lookup runs at most once. That
 * first lookup happens in initViews, and only when location permission is held.
 */
package app.product.reply;

import android.content.ComponentCallbacks;

import app.common.util.LocationFetcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PresenterProvider extends Lambda implements Function0 {

    public final ComponentCallbacks component;
    public final i0.b.b.k.a qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks component = this.component;
        i0.b.b.k.a qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return n.a.a.a.y0.m.o1.c.H(component).a.c().b(Reflection.getOrCreateKotlinClass(LocationFetcher.class), qualifier, parameters);
    }

    public PresenterProvider(ComponentCallbacks componentCallbacks, i0.b.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.component = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
