/*
 * Turns each flag from the not-blank name check into a ContinueButtonState carrying that same
 * flag, for the presenter's continue-button stream.
 */
package app.displayname;

public final class EnabledStateMapper extends n.u.c.i implements n.u.b.l {
    public static final EnabledStateMapper INSTANCE = new EnabledStateMapper();

    public EnabledStateMapper() {
        super(1, ProfileEditState.ContinueButtonState.class, "<init>", "<init>(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new ProfileEditState.ContinueButtonState(((Boolean) obj).booleanValue());
    }
}
