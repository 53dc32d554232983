/*
 * Profile events, each a final nested subclass that keeps one to four final values and compares by
 * value. Every subclass calls the marker constructor with null, checks its required arguments with
 * checkNotNullParameter and stores its optional ones as given. equals compares the fields with
 * Intrinsics.areEqual, where two nulls count as equal. hashCode folds the same fields in the same
 * order with the factor 31, so events that are equal under equals always hash alike.
 */
package app.chat.actions;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileEvent {

    public ProfileEvent() {}

    /**
     * The marker argument is never read, and each subclass passes null to it, so both constructors
     * do the same thing.
     */
    public ProfileEvent(n.u.c.f marker) {}

    /**
     * An avatar event needs a name, while avatarUrl may be null.
     */
    public static final class AvatarEvent extends ProfileEvent {
        public final String avatarUrl;
        public final String name;

        public AvatarEvent(String str, String str2) {
            super((n.u.c.f) null);
            // Only name goes through Intrinsics.checkNotNullParameter; avatarUrl is stored as given.
            Intrinsics.checkNotNullParameter(str, "name");
            this.name = str;
            this.avatarUrl = str2;
        }

        @Override
        public boolean equals(Object obj) {
            // The same reference is equal at once. Otherwise the other object must be an
            // AvatarEvent whose name and avatarUrl both match, with null matching only null.
            if (this != obj) {
                if (obj instanceof AvatarEvent) {
                    AvatarEvent avatarEvent = (AvatarEvent) obj;
                    if (Intrinsics.areEqual(this.name, avatarEvent.name) && Intrinsics.areEqual(this.avatarUrl, avatarEvent.avatarUrl)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.name;
            int i = 0;
            // Example: name "a" (hash 97) and a null avatarUrl give 97 * 31 + 0 = 3007. Swapping
            // the two values changes the result, because the order of the fields matters.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.avatarUrl;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // The text lists name before avatarUrl, the same order that equals and hashCode use.
            StringBuilder z = e.d.a.a.a.z("ImageAvatar(name=");
            z.append(this.name);
            z.append(", avatarUrl=");
            return e.d.a.a.a.r(z, this.avatarUrl, ")");
        }
    }

    public static final class DisplayNameEvent extends ProfileEvent {
        public final String text;

        /**
         * text must be non-null, and the check fails before the field is set.
         */
        public DisplayNameEvent(String str) {
            super((n.u.c.f) null);
            Intrinsics.checkNotNullParameter(str, "text");
            this.text = str;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal when it is the same object or another DisplayNameEvent with equal text.
            if (this != obj) {
                if (obj instanceof DisplayNameEvent) {
                    if (Intrinsics.areEqual(this.text, ((DisplayNameEvent) obj).text)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.text;
            // The hash is exactly the String hash of text. The null branch gives 0, but the
            // constructor check never lets text be null.
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return e.d.a.a.a.r(e.d.a.a.a.z("DisplayName(text="), this.text, ")");
        }
    }

    public static final class PhoneNumberEvent extends ProfileEvent {
        public final String formattedNumber;

        /**
         * formattedNumber must be non-null and is stored as given, with no formatting done here.
         */
        public PhoneNumberEvent(String str) {
            super((n.u.c.f) null);
            Intrinsics.checkNotNullParameter(str, "formattedNumber");
            this.formattedNumber = str;
        }

        @Override
        public boolean equals(Object obj) {
            // Same rule as the other events: the same object, or a PhoneNumberEvent with an equal
            // formattedNumber.
            if (this != obj) {
                if (obj instanceof PhoneNumberEvent) {
                    if (Intrinsics.areEqual(this.formattedNumber, ((PhoneNumberEvent) obj).formattedNumber)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.formattedNumber;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return e.d.a.a.a.r(e.d.a.a.a.z("PhoneNumber(formattedNumber="), this.formattedNumber, ")");
        }
    }

    /**
     * Holds four optional profile values. Two events are equal only when all four match, compared
     * in the order birthday, email, gender, zipcode.
     */
    public static final class UserInfoEvent extends ProfileEvent {
        public final String birthday;
        public final String email;
        public final String gender;
        public final String zipcode;

        public UserInfoEvent(String str, String str2, String str3, String str4) {
            super((n.u.c.f) null);
            // No argument here goes through Intrinsics.checkNotNullParameter before it is stored, so each field holds
            // exactly what was passed, null included.
            this.birthday = str;
            this.email = str2;
            this.gender = str3;
            this.zipcode = str4;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserInfoEvent) {
                    UserInfoEvent userInfoEvent = (UserInfoEvent) obj;
                    // The && chain stops at the first field that differs.
                    if (Intrinsics.areEqual(this.birthday, userInfoEvent.birthday) && Intrinsics.areEqual(this.email, userInfoEvent.email) && Intrinsics.areEqual(this.gender, userInfoEvent.gender) && Intrinsics.areEqual(this.zipcode, userInfoEvent.zipcode)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.birthday;
            int i = 0;
            // Example: birthday "a" (hash 97) with the other three null gives ((97 * 31) * 31) *
            // 31 = 2889727. All four null give 0.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.email;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.gender;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.zipcode;
            if (str4 != null) {
                i = str4.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        public String toString() {
            StringBuilder z = e.d.a.a.a.z("UserInfo(birthday=");
            z.append(this.birthday);
            z.append(", email=");
            z.append(this.email);
            z.append(", gender=");
            z.append(this.gender);
            z.append(", zipcode=");
            return e.d.a.a.a.r(z, this.zipcode, ")");
        }
    }

    public static final class OpenTextDialogEvent extends ProfileEvent {
        public final ProfileField field;
        public final String text;

        public OpenTextDialogEvent(String str, ProfileField profileField) {
            super((n.u.c.f) null);
            // text is checked before field, so when both are null the error names text.
            Intrinsics.checkNotNullParameter(str, "text");
            Intrinsics.checkNotNullParameter(profileField, "field");
            this.text = str;
            this.field = profileField;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof OpenTextDialogEvent) {
                    OpenTextDialogEvent openTextDialogEvent = (OpenTextDialogEvent) obj;
                    // field is compared through areEqual, which uses ProfileField's own equals.
                    if (Intrinsics.areEqual(this.text, openTextDialogEvent.text) && Intrinsics.areEqual(this.field, openTextDialogEvent.field)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.text;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            ProfileField profileField = this.field;
            // field adds its own hashCode, so ProfileField's hashCode must stay in step with its
            // equals for these events to work as set or map keys.
            if (profileField != null) {
                i = profileField.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder z = e.d.a.a.a.z("OpenTextDialog(text=");
            z.append(this.text);
            z.append(", field=");
            // StringBuilder.append takes field as an Object and writes its toString.
            z.append(this.field);
            z.append(")");
            return z.toString();
        }
    }

    public static final class GenderPickerEvent extends ProfileEvent {
        public final Gender gender;

        public GenderPickerEvent(Gender gender2) {
            super((n.u.c.f) null);
            // gender must be non-null.
            Intrinsics.checkNotNullParameter(gender2, "gender");
            this.gender = gender2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof GenderPickerEvent) {
                    // Equality rests on Gender's equals, and the hash below rests on its hashCode.
                    if (Intrinsics.areEqual(this.gender, ((GenderPickerEvent) obj).gender)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Gender gender2 = this.gender;
            return gender2 != null ? gender2.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder z = e.d.a.a.a.z("GenderPicker(gender=");
            z.append(this.gender);
            z.append(")");
            return z.toString();
        }
    }
}
