/*
 * Shared converter from a Boolean to PhoneInputState.ContinueState. SignUpViewModel applies it to
 * the combined enable flag; a null Boolean would fail on unboxing.
 */
package app.room.phone;

public final class ButtonStateMapper extends n.u.c.i implements n.u.b.l<Boolean, PhoneInputState.ContinueState> {
    public static final ButtonStateMapper INSTANCE = new ButtonStateMapper();

    public ButtonStateMapper() {
        super(1, PhoneInputState.ContinueState.class, "<init>", "<init>(Z)V", 0);
    }

    @Override
    public PhoneInputState.ContinueState invoke(Boolean bool) {
        return new PhoneInputState.ContinueState(bool.booleanValue());
    }
}
