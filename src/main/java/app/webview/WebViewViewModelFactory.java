/*
 * Two-argument creation function that builds a WebViewViewModel from a scope and a parameter
 * holder. The URL is taken as the String at parameter index 0. The error reporter, the two
 * schedulers, which are told apart by the names MAIN_SCHEDULER and BACKGROUND_SCHEDULER, and the
 * NavigatorConfigurer are each obtained from the scope by class.
 */
package app.webview;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;

import e0.b.s;

import kotlin.jvm.internal.Reflection;
import n.u.b.p;
import n.u.c.k;

public final class WebViewViewModelFactory extends k implements p {
    public static final WebViewViewModelFactory INSTANCE = new WebViewViewModelFactory();

    public WebViewViewModelFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        String url = (String) e.d.a.a.a.Y(scope, "$receiver", (i0.b.b.j.a) parameters, "<name for destructuring parameter 0>", String.class, 0);
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // Both schedulers have type s, so only the name separates them; swapping the names would
        // swap which scheduler the view model receives as main and as background.
        s mainThreadScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null);
        s backgroundScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null);
        return new WebViewViewModel(url, errorReporter, mainThreadScheduler, backgroundScheduler, (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null));
    }
}
