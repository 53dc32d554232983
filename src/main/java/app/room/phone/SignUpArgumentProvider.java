/*
 * Reads one required string from SignUpFragment's arguments, chosen by id: 0 yields the
 * SIGN_UP_ISO value and 1 yields the SIGN_UP_PHONE_NUMBER value.
 */
package app.room.phone;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpArgumentProvider extends n.u.c.k implements n.u.b.a {
    public final Object target;
    public final int id;

    public SignUpArgumentProvider(int id, Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                Bundle arguments = ((SignUpFragment) this.target).getArguments();
                // checkNotNull throws if the fragment has no arguments bundle or the key is
                // absent, so both arguments must be supplied before either value is read.
                Intrinsics.checkNotNull(arguments);
                String string = arguments.getString("SIGN_UP_PHONE_NUMBER");
                Intrinsics.checkNotNull(string);
                return string;
            }
            // Ids other than 0 and 1 have no branch and end by throwing.
            throw null;
        }
        Bundle arguments2 = ((SignUpFragment) this.target).getArguments();
        Intrinsics.checkNotNull(arguments2);
        String string2 = arguments2.getString("SIGN_UP_ISO");
        Intrinsics.checkNotNull(string2);
        return string2;
    }
}
