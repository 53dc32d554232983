/*
 * Four view-state subclasses, one for each settings widget: avatar, display name, phone number and
 * build label. Each is an immutable value whose equals and hashCode cover its fields, so states
 * with the same content are equal. The fragment's render branches on the subclass and throws for
 * any other type.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsViewState {

    public static final class AvatarState extends SettingsViewState {
        /**
         * May be null: the constructor checks only name.
         */
        public final String avatarUrl;
        public final String name;

        public AvatarState(String name, String avatarUrl) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.avatarUrl = avatarUrl;
        }

        /**
         * Equal when both name and avatarUrl match, and two null URLs count as equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AvatarState) {
                    AvatarState avatarState = (AvatarState) obj;
                    if (Intrinsics.areEqual(this.name, avatarState.name) && Intrinsics.areEqual(this.avatarUrl, avatarState.avatarUrl)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.name;
            int i = 0;
            // Computed as 31 times the name hash plus the URL hash, with null counting as 0. For
            // example, name "a" (hash 97) with a null URL gives 3007.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String url = this.avatarUrl;
            if (url != null) {
                i = url.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder builder = e.d.a.a.a.z("ImageAvatar(name=");
            builder.append(this.name);
            builder.append(", avatarUrl=");
            return e.d.a.a.a.r(builder, this.avatarUrl, ")");
        }
    }

    public static final class NameState extends SettingsViewState {
        /**
         * Holds the user name as given, non-null because of the constructor check.
         */
        public final String text;

        public NameState(String text) {
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal only to another NameState with the same text.
                if (!(obj instanceof NameState) || !Intrinsics.areEqual(this.text, ((NameState) obj).text)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            String str = this.text;
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            StringBuilder builder = e.d.a.a.a.z("DisplayName(text=");
            return e.d.a.a.a.r(builder, this.text, ")");
        }
    }

    public static final class PhoneState extends SettingsViewState {
        /**
         * The text shown in the phone view, as produced by PhoneNumberFormatter.
         */
        public final String formattedNumber;

        public PhoneState(String formattedNumber) {
            super(null);
            Intrinsics.checkNotNullParameter(formattedNumber, "formattedNumber");
            this.formattedNumber = formattedNumber;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal only to another PhoneState with the same formatted text.
                if (!(obj instanceof PhoneState) || !Intrinsics.areEqual(this.formattedNumber, ((PhoneState) obj).formattedNumber)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            String str = this.formattedNumber;
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            StringBuilder builder = e.d.a.a.a.z("PhoneNumber(formattedNumber=");
            return e.d.a.a.a.r(builder, this.formattedNumber, ")");
        }
    }

    public static final class BuildState extends SettingsViewState {
        /**
         * Holds the build label, which the constructor receives as text.
         */
        public final String buildNumber;

        public BuildState(String text) {
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.buildNumber = text;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal only to another BuildState with the same label.
                if (!(obj instanceof BuildState) || !Intrinsics.areEqual(this.buildNumber, ((BuildState) obj).buildNumber)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            String str = this.buildNumber;
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            StringBuilder builder = e.d.a.a.a.z("BuildNumber(text=");
            return e.d.a.a.a.r(builder, this.buildNumber, ")");
        }
    }

    /**
     * Neither constructor does anything. Each subclass calls the marker form with null.
     */
    public SettingsViewState() {
    }

    public SettingsViewState(n.u.c.f marker) {
    }
}
