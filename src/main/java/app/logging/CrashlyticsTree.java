/*
 * Forwards each log call at or above a fixed priority to Firebase Crashlytics. The tag and message
 * go in as one log line, and any throwable is also recorded as an exception.
 */
package app.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsTree extends CallerTagTree {
    public final int level;

    public CrashlyticsTree(int i) {
        this.level = i;
    }

    @Override
    public void h(int i, String str, String str2, Throwable th) {
        Intrinsics.checkNotNullParameter(str2, "message");
        // Calls below the level are dropped. LogTreeInitializer builds this tree with level 5, so
        // priorities 0 to 4 never reach Crashlytics.
        if (i >= this.level) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // A null tag is joined as the text "null", giving "null message".
            String str3 = str + ' ' + str2;
            crashlytics.log(str3);
            if (th != null) {
                FirebaseCrashlytics.getInstance().recordException(th);
            }
        }
    }
}
