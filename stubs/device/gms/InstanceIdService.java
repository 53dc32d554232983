package device.gms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play services' instance-ID service on the device (Robolectric has no Play
 * services; firebase-iid asks it for the push token): answers firebase-iid's token requests
 * (com.google.iid.TOKEN_REQUEST) on the reply Messenger they carry, with a token made for the
 * app's installation, sender and scope, the same one while they stay the same.
 * The launcher and the tests install its package ({@link #packageInfo()}) and its receiver
 * ({@link #install(Context)}).
 */
public final class InstanceIdService extends BroadcastReceiver {
    public static final String PACKAGE = "com.google.android.gms";
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Play services' package as the device lists it: holding the permission to send to apps' instance ids. */
    public static PackageInfo packageInfo() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = PACKAGE;
        // Below 12000000, firebase-iid asks by broadcast (answered here), not through a bound service.
        gms.versionCode = 11910000;
        gms.requestedPermissions = new String[]{"com.google.android.c2dm.permission.SEND"};
        gms.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = PACKAGE;
        return gms;
    }

    /** Registers the service's receiver for token requests. */
    public static void install(Context context) {
        context.registerReceiver(new InstanceIdService(), new IntentFilter("com.google.iid.TOKEN_REQUEST"));
    }

    @Override
    public void onReceive(Context context, Intent request) {
        Messenger reply = request.getParcelableExtra("google.messenger");
        String kid = request.getStringExtra("kid");
        if (reply == null || kid == null) {
            return;
        }
        String installation = request.getStringExtra("appid");
        String key = installation + '|' + request.getStringExtra("sender") + '|' + request.getStringExtra("scope");
        String token;
        synchronized (TOKENS) {
            token = TOKENS.get(key);
            if (token == null) {
                byte[] random = new byte[105];
                RANDOM.nextBytes(random);
                token = installation + ":APA91b" + Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                TOKENS.put(key, token);
            }
        }
        Message message = Message.obtain();
        message.obj = new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", kid + ":" + token);
        try {
            reply.send(message);
        } catch (RemoteException e) {
            // The requesting app is gone; nothing waits for the token.
        }
    }
}
