/*
 * Builds a StreetTextPresenter from a scope and a parameter holder: the room id comes out of the
 * holder, and the other five dependencies are looked up in the scope.
 */
package app.streettext;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.message.source.MessageSource;

import e0.b.s;

import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class StreetTextFactory extends k implements p {
    public static final StreetTextFactory instance = new StreetTextFactory();

    @Override
    public Object f(Object obj, Object obj2) {
        i0.b.b.m.a scope = (i0.b.b.m.a) obj;
        // The room id is the holder's first String value, at index 0.
        String roomId = (String) e.d.a.a.a.Y(scope, "$receiver", (i0.b.b.j.a) obj2, "<name for destructuring parameter 0>", String.class, 0);
        // MessageSource is looked up in the scope returned for "SESSION_SCOPE", while the rest
        // come from the scope itself. The two s values share one type, so only the qualifiers
        // built from "MAIN_SCHEDULER" and "BACKGROUND_SCHEDULER" tell them apart, and they must
        // stay in the constructor's order: main, then background.
        return new StreetTextPresenter(roomId, (MessageSource) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(MessageSource.class), null, null), (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null), (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null), (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null));
    }

    public StreetTextFactory() {
        super(2);
    }
}
