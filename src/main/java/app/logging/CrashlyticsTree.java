package app.logging;

import e.j.d.h.e.k.i0_2;
import e.j.d.h.e.k.m;
import e.j.d.h.e.k.n_2;
import e.j.d.h.e.k.v_2;

import java.util.Date;

public final class CrashlyticsTree extends CallerTagTree {
    public final int level;

    public CrashlyticsTree(int i) {
        this.level = i;
    }

    @Override
    public void h(int i, String str, String str2, Throwable th) {
        n.u.c.j.e(str2, "message");
        // Entries below level are dropped, and the throwable is recorded only for entries that
        // pass.
        if (i >= this.level) {
            e.j.d.h.d crashlytics = e.j.d.h.d.a();
            // For example, tag "Main" and message "hi" are logged as "Main hi", and a null tag
            // gives "null hi".
            String str3 = str + ' ' + str2;
            i0_2 impl = crashlytics.a;
            if (impl != null) {
                long elapsed = System.currentTimeMillis() - impl.d;
                v_2 handler = impl.g;
                handler.f_3.b(new m(handler, elapsed, str3));
            } else {
                throw null;
            }
            if (th != null) {
                v_2 handler2 = e.j.d.h.d.a().a.g;
                Thread currentThread = Thread.currentThread();
                handler2.getClass();
                n_2 exceptionTask = new n_2(handler2, new Date(), th, currentThread);
                e.j.d.h.e.k.h worker = handler2.f_3;
                worker.b(new e.j.d.h.e.k.i(worker, exceptionTask));
            }
        }
    }
}
