/*
 * Builds the two log trees and passes each one to l0.a.a.a when init runs. The Loggly threshold
 * comes from RemoteConfig and is read once, in the constructor, so init uses that stored value.
 * The Crashlytics threshold is fixed and does not depend on remote config.
 */
package app.logging;

import com.google.gson.Gson;

import e0.b.s;

import e.a.a.a.remoteconfig.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class LogTreeInitializer implements Initializer {
    public final Gson gson;
    public final int minLogLevel;
    public final s scheduler;

    public LogTreeInitializer(Gson gson2, s backgroundThreadScheduler, RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(gson2, "gson");
        Intrinsics.checkNotNullParameter(backgroundThreadScheduler, "backgroundThreadScheduler");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfigManager");
        this.gson = gson2;
        this.scheduler = backgroundThreadScheduler;
        // The remote log level is narrowed to int here and kept final, so a later config change
        // only takes effect in a new initializer.
        this.minLogLevel = (int) remoteConfig.getLogLevel();
    }

    @Override
    public void init() {
        // The Crashlytics tree gets its own fixed threshold of 5, unrelated to minLogLevel.
        l0.a.a.a(new CrashlyticsTree(5));
        l0.a.a.a(new LogglyTree(this.gson, this.scheduler, this.minLogLevel));
    }
}
