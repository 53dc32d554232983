package app.logging;

import e.j.d.h.e.k.o0;

public final class CrashlyticsInitializer implements Initializer {
    @Override
    public void init() {
        e.j.d.h.d crashlytics = e.j.d.h.d.a();
        Boolean valueOf = Boolean.valueOf(true);
        o0 settings = crashlytics.a.c;
        settings.f = true;
        settings.e_4 = valueOf;
        // commit() writes synchronously, so the flag is persisted before the pending result below
        // is set.
        settings.d.edit().putBoolean("firebase_crashlytics_collection_enabled", valueOf.booleanValue()).commit();
        // The flag is checked under the lock, so the result is set at most once, even if init runs
        // again.
        synchronized (settings.a) {
            if (!settings.c) {
                settings.b_4.trySetResult(null);
                settings.c = true;
            }
        }
    }
}
