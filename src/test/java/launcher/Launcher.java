package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdedex.maven.android.activities.start.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command: plays the host's part under Robolectric. Robolectric creates
 * MavenApplication from the manifest; this installs the device's parts (the keystore stand-in and
 * the manifest's content providers, as a device does for every app), creates StartActivity, lets
 * the main looper run past the splash and prints the visible screen as a view tree.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * What the host and the device do before the first activity; the tests that start the app call
     * it too: the back end's stand-in started and named by the backend.url setting, the keystore,
     * the contacts and media providers, the process name and the manifest's content providers.
     */
    public static void installHost() throws Exception {
        System.setProperty("backend.url", backend.Backend.start().url());
        device.keystore.AndroidKeyStoreProvider.install();
        Robolectric.buildContentProvider(device.contacts.ContactsProvider.class).create(ContactsContract.AUTHORITY);
        Robolectric.buildContentProvider(device.media.MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(device.gms.InstanceIdService.packageInfo());
        device.gms.InstanceIdService.install(app);
        // Firebase keeps its apps and firebase-iid its token store in static fields, made over the
        // first device (in a run of several tests); each new device gets its own, as on a phone.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        ReflectionHelpers.setStaticField(com.google.firebase.iid.FirebaseInstanceId.class, "zzb", ReflectionHelpers.callConstructor(
                Class.forName("com.google.firebase.iid.zzaz"), ReflectionHelpers.ClassParameter.from(android.content.Context.class, app)));
        // The app's main process, as a device names it (WorkManager runs work only there).
        ShadowApplication.setProcessName(app.getApplicationInfo().processName);
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Runs the main looper for the given time, giving background threads a moment each step. */
    public static void runFor(Duration duration) throws InterruptedException {
        for (long ms = 0; ms < duration.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void start() throws Exception {
        installHost();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        runFor(Duration.ofSeconds(5));
        print(activity.getWindow().getDecorView(), "");
    }

    public static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" id=").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line.append(" enabled=").append(view.isEnabled()));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
