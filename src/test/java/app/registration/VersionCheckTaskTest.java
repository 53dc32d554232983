package app.registration;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import e.a.a.a.remoteconfig.RemoteConfig;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The forced-update check of the installed version (the manifest's 1.0) against remote config. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VersionCheckTaskTest {

    /** Remote config as the back end would set it, fetched at once. */
    static final class RemoteValues implements RemoteConfig {
        final String forceUpdateVersion;
        final List<String> updateVersions;

        RemoteValues(String forceUpdateVersion, String... updateVersions) {
            this.forceUpdateVersion = forceUpdateVersion;
            this.updateVersions = Arrays.asList(updateVersions);
        }

        @Override public e0.b.b getFetchCompletable() { return e0.b.b.k(() -> { }); }
        @Override public String getForceUpdateVersion() { return forceUpdateVersion; }
        @Override public List<String> getUpdateVersions() { return updateVersions; }
        @Override public String getUpdateUrl() { return ""; }
        @Override public boolean isVideoSharingEnabled() { return false; }
        @Override public boolean isFileSharingEnabled() { return false; }
        @Override public long getLogLevel() { return 0; }
    }

    private static boolean mustUpdate(RemoteValues config) {
        // The check runs as soon as the fetch completes.
        return new AppVersionConfig(RuntimeEnvironment.getApplication(), config).isRegisteredSubject.Q();
    }

    @Test
    public void olderVersionsAndListedOnesMustUpdate() {
        assertEquals(Arrays.asList(true, true, false, false, false, false, true), Arrays.asList(
                mustUpdate(new RemoteValues("1.1")),
                mustUpdate(new RemoteValues("2.0")),
                mustUpdate(new RemoteValues("1.0")),
                mustUpdate(new RemoteValues("0.10")),
                mustUpdate(new RemoteValues("1.0.1")),
                mustUpdate(new RemoteValues("")),
                mustUpdate(new RemoteValues("", "0.9", "1.0"))));
    }
}
