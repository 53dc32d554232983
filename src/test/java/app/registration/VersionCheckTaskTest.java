/*
 * Robolectric test of the forced-update verdict for the installed version. Each call of mustUpdate
 * writes the two Remote Config keys into a temporary properties file and points the
 * remoteconfig.values system property at that file. It then builds the provider and
 * AppVersionConfig and reads the verdict once the main looper is idle.
 */
package app.registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import e.a.a.a.remoteconfig.FirebaseRemoteConfigProvider;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The forced-update check of the installed version (the manifest's 1.0) against Remote Config's values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VersionCheckTaskTest {

    @After
    public void noRemoteValues() {
        // Clearing the property stops the last values file from reaching later tests.
        System.clearProperty("remoteconfig.values");
    }

    /** The verdict once Remote Config fetched these remote values. */
    private static boolean mustUpdate(String forceUpdateVersion, String updateVersions) throws Exception {
        File values = File.createTempFile("remote", ".properties");
        Files.writeString(values.toPath(), "android_release_force_update_version=" + forceUpdateVersion + "\nandroid_release_update_versions=" + updateVersions + "\n");
        System.setProperty("remoteconfig.values", values.getPath());
        // The trampoline scheduler runs the provider's work on the calling thread instead of a
        // background pool.
        FirebaseRemoteConfigProvider remoteConfig = new FirebaseRemoteConfigProvider(e0.b.s.of(Schedulers.trampoline()), new Gson());
        AppVersionConfig config = new AppVersionConfig(RuntimeEnvironment.getApplication(), remoteConfig);
        // Idling the main looper runs what was posted to it, so the verdict is read after that
        // work is done.
        shadowOf(Looper.getMainLooper()).idle();
        return config.isRegisteredSubject.Q();
    }

    @Test
    public void olderVersionsAndListedOnesMustUpdate() throws Exception {
        // With 1.0 installed, a force version of 1.1 must update, while 1.0, 0.10, 1.0.1 and a
        // blank value do not; a blank force version with 1.0 in the update list must update again.
        assertEquals(Arrays.asList(true, false, false, false, false, true), Arrays.asList(
                mustUpdate("1.1", "[]"),
                mustUpdate("1.0", "[]"),
                mustUpdate("0.10", "[]"),
                mustUpdate("1.0.1", "[]"),
                mustUpdate("", "[]"),
                mustUpdate("", "[\"0.9\",\"1.0\"]")));
    }
}
