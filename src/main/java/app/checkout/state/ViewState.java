/*
 * Screen states for a continue button's enabled flag, a loading spinner's visibility and an
 * optional promotion error message resource. Each subclass is a value type whose equals, hashCode
 * and toString depend only on its single field.
 */
package app.checkout.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewState {

    public static final class ContinueButtonState extends ViewState {
        public final boolean isEnabled;

        /**
         * Passes null to the marker constructor, which ignores it.
         */
        public ContinueButtonState(boolean isEnabled) {
            super(null);
            this.isEnabled = isEnabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ContinueButtonState) && this.isEnabled == ((ContinueButtonState) obj).isEnabled;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns 1 for true and 0 for false; the second return is reached only for false.
            boolean enabled = this.isEnabled;
            if (enabled) {
                return 1;
            }
            return enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            // The printed name drops the State suffix, so logs show ContinueButton rather than the
            // class name.
            StringBuilder sb = new StringBuilder("ContinueButton(isEnabled=");
            sb.append(this.isEnabled);
            sb.append(")");
            return sb.toString();
        }
    }

    public ViewState() {
    }

    /**
     * The marker parameter is unused; subclasses call this constructor with null.
     */
    public ViewState(n.u.c.f marker) {
    }

    public static final class LoadingSpinnerState extends ViewState {
        public final boolean isVisible;

        public LoadingSpinnerState(boolean isVisible) {
            super(null);
            this.isVisible = isVisible;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof LoadingSpinnerState) && this.isVisible == ((LoadingSpinnerState) obj).isVisible;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same mapping as the button: visible gives 1 and hidden gives 0.
            boolean visible = this.isVisible;
            if (visible) {
                return 1;
            }
            return visible ? 1 : 0;
        }

        @Override
        public String toString() {
            // Prints LoadingSpinner, again without the State suffix.
            StringBuilder sb = new StringBuilder("LoadingSpinner(isVisible=");
            sb.append(this.isVisible);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class PromotionErrorState extends ViewState {
        /**
         * Nullable; a null messageRes is a valid state and compares equal to another null.
         */
        public final Integer messageRes;

        public PromotionErrorState(Integer messageRes) {
            super(null);
            this.messageRes = messageRes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof PromotionErrorState) && Intrinsics.areEqual(this.messageRes, ((PromotionErrorState) obj).messageRes);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null resource hashes to 0; otherwise the Integer's own hash is used, which is its
            // int value.
            Integer res = this.messageRes;
            if (res != null) {
                return res.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // A null resource prints as null.
            StringBuilder sb = new StringBuilder("PromotionError(messageRes=");
            sb.append(this.messageRes);
            sb.append(")");
            return sb.toString();
        }
    }
}
