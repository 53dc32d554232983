/*
 * Wraps a String into a BuildState. SettingsViewModel hands INSTANCE to FunctionAdapter so the
 * build-label stream emits BuildState values.
 */
package app.settings;

import app.settings.SettingsViewState.BuildState;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class BuildStateFactory extends i implements l {
    public static final BuildStateFactory INSTANCE = new BuildStateFactory();

    public BuildStateFactory() {
        super(1, SettingsViewState.BuildState.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        String text = (String) obj;
        // A null text throws here, before any state is built.
        Intrinsics.checkNotNullParameter(text, "p1");
        return new BuildState(text);
    }
}
