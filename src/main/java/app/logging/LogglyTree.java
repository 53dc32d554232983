/*
 * Sends log calls at or above minLevel to Loggly. The constructor creates the client and sets its
 * tag string. For each kept call, h wraps the message, tag and priority in a LogglySubscriber,
 * passes it to e0.b.b.e, and applies q with the background scheduler given at construction. The
 * Gson instance is kept alongside for that work.
 */
package app.logging;

import com.google.gson.Gson;

import e0.b.s;
import kotlin.jvm.internal.Intrinsics;

public final class LogglyTree extends CallerTagTree {
    public final Gson gson;
    public final e.i.a.a.b logglyClient;
    public final int minLevel;
    public final s scheduler;

    public LogglyTree(Gson gson2, s backgroundThreadScheduler, int i) {
        Intrinsics.checkNotNullParameter(gson2, "gson");
        Intrinsics.checkNotNullParameter(backgroundThreadScheduler, "backgroundThreadScheduler");
        this.gson = gson2;
        this.scheduler = backgroundThreadScheduler;
        this.minLevel = i;
        this.logglyClient = new e.i.a.a.b("YOUR_LOGGLY_TOKEN");
        String[] strArr = {"com.evdedex.maven.android"};
        e.i.a.a.b client = this.logglyClient;
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // Each entry may hold several comma-separated tags. They are trimmed, empty ones are
        // skipped, and the rest are joined with single commas, so "a, b" becomes "a,b". The one
        // entry here contains no comma and passes through unchanged.
        for (String tagList : strArr) {
            String[] tags = tagList.split(",");
            int length = tags.length;
            int i2 = 0;
            while (i2 < length) {
                String str = tags[i2].trim();
                if (!str.isEmpty()) {
                    if (!first) {
                        sb.append(",");
                    }
                    sb.append(str);
                }
                i2++;
                first = false;
            }
        }
        // If no tag survives, the client gets null rather than an empty string.
        client.c_4 = sb.length() > 0 ? sb.toString() : null;
    }

    @Override
    public void h(int i, String str, String str2, Throwable th) {
        Intrinsics.checkNotNullParameter(str2, "message");
        // Calls below minLevel are dropped before any work is queued.
        if (i >= this.minLevel) {
            e0.b.b.e(new LogglySubscriber(this, str2, str, i)).q(this.scheduler).a(new e0.b.c0.d.d());
        }
    }
}
