/*
 * Value types for the sign-up phone-input state: ColorState carries a color int and ContinueState
 * whether the continue button is enabled. Each type compares and hashes by its single field, so
 * two instances with the same value count as the same state.
 */
package app.room.phone;

public abstract class PhoneInputState {

    public static final class ColorState extends PhoneInputState {
        public final int color;

        public ColorState(int color) {
            super(null);
            this.color = color;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ColorState) {
                    return this.color == ((ColorState) obj).color;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The color int serves as its own hash, so equal colors always hash alike.
            return this.color;
        }

        @Override
        public String toString() {
            return e.d.a.a.a.q(e.d.a.a.a.z("InputStateColor(phoneNumberStateColor="), this.color, ")");
        }
    }

    public static final class ContinueState extends PhoneInputState {
        public final boolean isEnabled;

        public ContinueState(boolean isEnabled) {
            super(null);
            this.isEnabled = isEnabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ContinueState) {
                    return this.isEnabled == ((ContinueState) obj).isEnabled;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0, which stays consistent with equals.
            boolean enabled = this.isEnabled;
            if (enabled) {
                return 1;
            }
            return enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return e.d.a.a.a.u(e.d.a.a.a.z("ContinueButton(isEnabled="), this.isEnabled, ")");
        }
    }

    public PhoneInputState() {
    }

    /**
     * Both subclasses call this constructor with null; the marker argument is not used.
     */
    public PhoneInputState(n.u.c.f marker) {
    }
}
