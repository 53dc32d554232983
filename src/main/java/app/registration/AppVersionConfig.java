/*
 * Derives a numeric app version from the installed package's version name and, once remote config
 * finishes fetching, has VersionCheckTask publish whether an update is required into a processor
 * seeded with false. The constructor does all the work in order: it stores the config, creates the
 * processor, computes versionNumber and then subscribes, and any failure along the way is rethrown
 * as it was thrown.
 */
package app.registration;

import android.app.Application;

import e.a.a.a.remoteconfig.RemoteConfig;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersionConfig {
    public final e0.b.z.a disposables;
    /**
     * Seeded with false and later given VersionCheckTask's update verdict.
     */
    public final e0.b.d0.a<Boolean> isRegisteredSubject;
    public final RemoteConfig remoteConfigManager;
    public final String versionNumber;

    public AppVersionConfig(Application application, RemoteConfig remoteConfig) {
        try {
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfigManager");
            this.remoteConfigManager = remoteConfig;
            e0.b.d0.a<Boolean> processor = e0.b.d0.a.P(Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(processor, "BehaviorProcessor.createDefault(false)");
            this.isRegisteredSubject = processor;
            String str = application.getPackageManager().getPackageInfo(application.getPackageName(), 128).versionName;
            Intrinsics.checkNotNullExpressionValue(str, "app\n            .package\u2026\n            .versionName");
            // Strips every letter and hyphen, so a version name like "1.4.2-beta" becomes "1.4.2"
            // and "2.0rc1" becomes "2.01".
            String replace = Pattern.compile("[a-zA-Z]|-").matcher(str).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replace, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            this.versionNumber = replace;
            // Assigned before the subscription below because VersionCheckTask reads versionNumber
            // and the processor from this instance.
            this.disposables = new e0.b.z.a();
            // The version check runs once remote config is fetched; its verdict drives the dialog.
            this.disposables.b(remoteConfig.getFetchCompletable().o(new VersionCheckTask(this), new app.common.util.ConsumerAdapter(app.common.util.ThrowableLogger.INSTANCE)));
        } catch (Throwable th) {
            // Null-check failures and package lookup errors alike leave the constructor unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as the one from getPackageInfo without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
