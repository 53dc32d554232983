/*
 * Models parts of the profile-edit screen as separate immutable values: back-button visibility,
 * continue-button enablement, the name text, and an avatar URL paired with an icon resource id.
 * Each subclass compares by its own fields in equals and derives hashCode from those same fields.
 * Two states with equal fields are therefore interchangeable. The base class holds no fields, and
 * every subclass reaches it through the constructor that takes an f argument, passing null.
 */
package app.displayname;

import kotlin.jvm.internal.Intrinsics;
import n.u.c.f;

public abstract class ProfileEditState {

    public static final class BackButtonState extends ProfileEditState {
        public final boolean isVisible;

        public BackButtonState(boolean isVisible) {
            super(null);
            this.isVisible = isVisible;
        }

        /**
         * The same instance short-circuits to true; otherwise it is equal only to another
         * BackButtonState with the same flag.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof BackButtonState) && this.isVisible == ((BackButtonState) obj).isVisible;
            }
            return true;
        }

        /**
         * Maps true to 1 and false to 0, which stays consistent with equals because only the flag
         * is compared.
         */
        public int hashCode() {
            boolean visible = this.isVisible;
            if (visible) {
                return 1;
            }
            return visible ? 1 : 0;
        }

        public String toString() {
            return "BackButton(isVisible=" + this.isVisible + ")";
        }
    }

    public static final class ContinueButtonState extends ProfileEditState {
        public final boolean isEnabled;

        public ContinueButtonState(boolean isEnabled) {
            super(null);
            this.isEnabled = isEnabled;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ContinueButtonState) && this.isEnabled == ((ContinueButtonState) obj).isEnabled;
            }
            return true;
        }

        /**
         * Uses the same scheme as BackButtonState: true hashes to 1, false to 0.
         */
        public int hashCode() {
            boolean enabled = this.isEnabled;
            if (enabled) {
                return 1;
            }
            return enabled ? 1 : 0;
        }

        public String toString() {
            return "ContinueButton(isEnabled=" + this.isEnabled + ")";
        }
    }

    public static final class NameInputState extends ProfileEditState {
        public final String text;

        /**
         * Null text is rejected here, so text is set for every constructed instance.
         */
        public NameInputState(String text) {
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Intrinsics.areEqual compares the two strings by content rather than by
                // reference.
                return (obj instanceof NameInputState) && Intrinsics.areEqual(this.text, ((NameInputState) obj).text);
            }
            return true;
        }

        public int hashCode() {
            String value = this.text;
            if (value != null) {
                return value.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "NameInput(text=" + this.text + ")";
        }
    }

    public static final class ProfileAvatarState extends ProfileEditState {
        public final String avatarUrl;
        public final int iconRes;

        /**
         * avatarUrl is not null-checked and may be null; both fields take part in equality.
         */
        public ProfileAvatarState(String avatarUrl, int iconRes) {
            super(null);
            this.avatarUrl = avatarUrl;
            this.iconRes = iconRes;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ProfileAvatarState) && Intrinsics.areEqual(this.avatarUrl, ((ProfileAvatarState) obj).avatarUrl) && this.iconRes == ((ProfileAvatarState) obj).iconRes;
            }
            return true;
        }

        public int hashCode() {
            String url = this.avatarUrl;
            // Combines the fields as urlHash * 31 + iconRes, with a null URL counting as 0; for
            // example, a null URL with iconRes 5 hashes to 0 * 31 + 5 = 5.
            return ((url != null ? url.hashCode() : 0) * 31) + this.iconRes;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ProfileAvatar(avatarUrl=");
            builder.append(this.avatarUrl);
            builder.append(", iconRes=");
            builder.append(this.iconRes);
            builder.append(")");
            return builder.toString();
        }
    }

    public ProfileEditState() {
    }

    /**
     * Every subclass calls this constructor with null, and the argument is not read.
     */
    public ProfileEditState(f marker) {
    }
}
