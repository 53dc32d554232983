/*
 * Takes a module receiver and builds a definition of kind Factory for WebViewViewModel, with
 * WebViewViewModelFactory as the creation function, the module's scope qualifier, options built
 * with both flags false and an empty list of secondary types. The definition is then passed on
 * together with the module's d, and the function returns Unit.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.r.m;
import n.u.b.l;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class WebViewModule extends k implements l {
    public static final WebViewModule INSTANCE = new WebViewModule();

    public WebViewModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        WebViewViewModelFactory definition = WebViewViewModelFactory.INSTANCE;
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a scopeQualifier = module.a;
        m secondaryTypes = m.f;
        i0.b.b.f.a beanDefinition = new i0.b.b.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(WebViewViewModel.class), null, definition, i0.b.b.f.c.Factory, secondaryTypes, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, beanDefinition);
        n.a.a.a.y0.m.o1.c.v0(beanDefinition);
        return Unit.INSTANCE;
    }
}
