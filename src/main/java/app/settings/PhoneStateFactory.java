/*
 * Wraps a formatted phone string into a PhoneState. SettingsViewModel pairs INSTANCE with
 * PhoneNumberFormatter's output through e.j.c.a.b0.u.l to build the phone state stream.
 */
package app.settings;

import app.settings.SettingsViewState.PhoneState;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class PhoneStateFactory extends i implements l {
    public static final PhoneStateFactory INSTANCE = new PhoneStateFactory();

    public PhoneStateFactory() {
        super(1, SettingsViewState.PhoneState.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        String formattedNumber = (String) obj;
        // A null string throws here rather than producing an empty state.
        Intrinsics.checkNotNullParameter(formattedNumber, "p1");
        return new PhoneState(formattedNumber);
    }
}
