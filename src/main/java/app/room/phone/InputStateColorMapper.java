/*
 * Shared converter from a color resource id to PhoneInputState.ColorState. SignUpViewModel maps
 * each value from colorPublisher through it before binding the state; a null Integer would fail on
 * unboxing.
 */
package app.room.phone;

public final class InputStateColorMapper extends n.u.c.i implements n.u.b.l<Integer, PhoneInputState.ColorState> {
    public static final InputStateColorMapper INSTANCE = new InputStateColorMapper();

    public InputStateColorMapper() {
        super(1, PhoneInputState.ColorState.class, "<init>", "<init>(I)V", 0);
    }

    @Override
    public PhoneInputState.ColorState invoke(Integer num) {
        return new PhoneInputState.ColorState(num.intValue());
    }
}
