package app.logging;

import static org.junit.Assert.assertFalse;

import app.common.util.SignedInHost;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

/** The log trees' level for Loggly: Remote Config's android_release_log_level, fetched at one start, in force at the next. */
@RunWith(RobolectricTestRunner.class)
public class LogTreeInitializerTest {

    @After
    public void noRemoteValues() {
        System.clearProperty("remoteconfig.values");
        GlobalContext.INSTANCE.stop();
    }

    /** Whether the line reached Loggly (the stand-in client writes it to Logcat under "Loggly"). */
    private static boolean inLoggly(String line) {
        return ShadowLog.getLogsForTag("Loggly").stream().anyMatch(entry -> entry.msg.contains(line));
    }

    @Test
    public void infoLogsReachLogglyAtTheStartAfterRemoteConfigLoweredTheLevelToInfo() throws Exception {
        File values = File.createTempFile("remote", ".properties");
        Files.writeString(values.toPath(), "android_release_log_level=4\n");
        System.setProperty("remoteconfig.values", values.getPath());
        SignedInHost.start();
        // The in-app default (5: warnings and above) stands until the values fetched at this start are in force.
        Timber.i("an info line at the first start");
        SignedInHost.restart();
        Timber.i("an info line at the next start");
        SignedInHost.await("the info line in Loggly", () -> inLoggly("an info line at the next start"));
        assertFalse(inLoggly("an info line at the first start"));
    }
}
