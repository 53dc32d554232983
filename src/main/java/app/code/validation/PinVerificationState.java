/*
 * Defines the five state kinds the PIN verification screen receives: error visibility, PIN input
 * enabled, phone number text, progress bar visibility and a PIN reset event. Each holds one final
 * field and defines equals and hashCode on that field, so two states with the same field compare
 * equal. Each one is built by a factory or mapper object inside PinVerificationPresenter's
 * constructor.
 */
package app.code.validation;

import app.common.util.Box;

import e.d.a.a.a;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class PinVerificationState {

    public static final class ErrorState extends PinVerificationState {
        /**
         * Set true by the failure handler and false at the start of each submission.
         */
        public final boolean visible;

        public ErrorState(boolean visible) {
            this.visible = visible;
        }

        /**
         * Returns true for the same object or for another ErrorState with the same flag; null and
         * other subtypes give false.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ErrorState) {
                    ErrorState errorState = (ErrorState) obj;
                    if (this.visible == errorState.visible) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Yields 1 for true and 0 for false, so states that are equal always get equal hashes.
            int visible = this.visible ? 1 : 0;
            return visible != 0 ? 1 : visible;
        }

        public String toString() {
            // The label reads Error, not ErrorState.
            return a.u(a.z("Error(isVisible="), this.visible, ")");
        }
    }

    public static final class PinState extends PinVerificationState {
        /**
         * False while a code is being submitted, and true at start and again after a failure.
         */
        public final boolean enabled;

        public PinState(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Matches only another PinState with the same enabled flag, or the same object.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PinState) {
                    PinState pinState = (PinState) obj;
                    if (this.enabled == pinState.enabled) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Same mapping as ErrorState: true gives 1 and false gives 0.
            int enabled = this.enabled ? 1 : 0;
            return enabled != 0 ? 1 : enabled;
        }

        public String toString() {
            return a.u(a.z("PinState(isEnabled="), this.enabled, ")");
        }
    }

    public static final class PhoneNumberTextState extends PinVerificationState {
        public final String number;

        /**
         * Rejects null, so the 0 branch in hashCode can't be reached through this constructor.
         */
        public PhoneNumberTextState(String number) {
            Intrinsics.checkNotNullParameter(number, "number");
            this.number = number;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PhoneNumberTextState) {
                    // Compares the numbers by value through Intrinsics.areEqual.
                    if (Intrinsics.areEqual(this.number, ((PhoneNumberTextState) obj).number)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.number;
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            return a.r(a.z("PhoneNumberText(number="), this.number, ")");
        }
    }

    public static final class ProgressBarState extends PinVerificationState {
        /**
         * True from the start of submitCode until the failure handler sets it false.
         */
        public final boolean visible;

        public ProgressBarState(boolean visible) {
            this.visible = visible;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProgressBarState) {
                    ProgressBarState progressBarState = (ProgressBarState) obj;
                    if (this.visible == progressBarState.visible) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // true gives 1 and false gives 0.
            int visible = this.visible ? 1 : 0;
            return visible != 0 ? 1 : visible;
        }

        public String toString() {
            return a.u(a.z("ProgressBar(isVisible="), this.visible, ")");
        }
    }

    public static final class ResetPinState extends PinVerificationState {
        /**
         * Every event payload is Unit, so whether two resets compare equal depends on Box's
         * equals.
         */
        public final Box<Unit> resetPinEvent;

        public ResetPinState(Box<Unit> resetPinEvent) {
            Intrinsics.checkNotNullParameter(resetPinEvent, "resetPinEvent");
            this.resetPinEvent = resetPinEvent;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ResetPinState) {
                    if (Intrinsics.areEqual(this.resetPinEvent, ((ResetPinState) obj).resetPinEvent)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Box<Unit> box = this.resetPinEvent;
            return box != null ? box.hashCode() : 0;
        }

        public String toString() {
            // Unlike the other states, this appends the box itself, using its own toString.
            StringBuilder z = a.z("ResetPin(resetPinEvent=");
            z.append(this.resetPinEvent);
            z.append(")");
            return z.toString();
        }
    }
}
