/*
 * Decides, after remote config is fetched, whether the running version needs an update and writes
 * the verdict into AppVersionConfig's processor. Only two remote inputs count: the forced update
 * version and the list of update versions; the numeric check is skipped when n.z.l.i accepts the
 * forced version or the two versions are equal.
 */
package app.registration;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import n.z.q;

public final class VersionCheckTask implements e0.b.b0.a {
    public final AppVersionConfig manager;

    public VersionCheckTask(AppVersionConfig appVersionConfig) {
        this.manager = appVersionConfig;
    }

    // Emits true when the app version is older than the forced update version
    // (compared part by part) or is one of the versions listed by remote config
    @Override
    public final void run() {
        AppVersionConfig appVersionConfig = this.manager;
        e0.b.d0.a<Boolean> updateProcessor = appVersionConfig.isRegisteredSubject;
        String forceUpdateVersion = appVersionConfig.remoteConfigManager.getForceUpdateVersion();
        boolean belowForcedVersion = false;
        if (!n.z.l.i(forceUpdateVersion)) {
            String str = appVersionConfig.versionNumber;
            if (!Intrinsics.areEqual(str, forceUpdateVersion)) {
                // The numbers are compared only when q.E yields lists of equal size; a differing
                // count leaves belowForcedVersion false.
                List versionParts = q.E(str, new String[]{"."}, false, 0, 6);
                List forcedParts = q.E(forceUpdateVersion, new String[]{"."}, false, 0, 6);
                if (versionParts.size() == forcedParts.size()) {
                    Iterator it = versionParts.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        if (i >= 0) {
                            // The first unequal position decides: for lists "2","3","1" and
                            // "2","4","0", index 1 gives 3 < 4 and sets true, while a greater
                            // number stops with false. A non-numeric part makes parseInt throw out
                            // of run before anything is written.
                            if (Integer.parseInt((String) next) < Integer.parseInt((String) forcedParts.get(i))) {
                                belowForcedVersion = true;
                                break;
                            } else if (Integer.parseInt((String) next) > Integer.parseInt((String) forcedParts.get(i))) {
                                break;
                            } else {
                                i = i2;
                            }
                        } else {
                            e0.a.a.a.b.O3();
                            throw null;
                        }
                    }
                }
            }
        }
        // Membership in the update list yields true even when the numeric check found nothing.
        updateProcessor.c(Boolean.valueOf(belowForcedVersion || appVersionConfig.remoteConfigManager.getUpdateVersions().contains(appVersionConfig.versionNumber)));
    }
}
