/*
 * Defines the contact model: an abstract base holding matrixId, mavenId, name and avatarUrl, with
 * final subclasses for a business, the signed-in user and a group member, plus an abstract phone
 * contact with local and server-id variants. Each subclass hands its values to its parent
 * constructor, then null-checks the required ones and stores them again in its own fields of the
 * same names. Its overridden getters read those own fields, so callers holding a Contact see the
 * subclass values. Equality, hashing and text form are defined per subclass over its own fields,
 * and CurrentUser adds a masked copy.
 */
package app.user.profile;

import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.AddressType;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class Contact {
    /**
     * Filled once from the subclass's super call; each subclass also keeps the same values in its
     * own same-named fields, and those are what its getters return.
     */
    public final String matrixId;
    public final String mavenId;
    public final String name;
    public final String avatarUrl;

    /**
     * Private, so only classes nested in Contact can extend it; arguments run matrixId first,
     * while Business and CurrentUser take mavenId first and swap the pair in their super calls.
     */
    private Contact(String matrixId, String mavenId, String name, String avatarUrl) {
        this.matrixId = matrixId;
        this.mavenId = mavenId;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }


     /**
      * Every subclass here overrides all four getters, directly or, for LocalContact's ids,
      * through PhoneContact, so callers of the shown types never reach these base bodies.
      */
     public String getAvatarUrl() {
         return avatarUrl;
     }

     public String getMatrixId() {
         return matrixId;
     }

     public String getMavenId() {
         return mavenId;
     }

     public String getName() {
         return name;
     }

    /**
     * Business profile. mavenId, matrixId, name and categories go through Intrinsics.checkNotNullParameter. The other seven
     * fields are stored exactly as passed, null included.
     */
    public static final class Business extends Contact {
        /**
         * These fields, not the base ones, feed the getters, equals, hashCode and toString; both
         * sets receive the same constructor arguments.
         */
        public final String avatarUrl;
        public final String mavenId;  public final String matrixId;
        public final String name;
        public final String description;
        public final String address;
        public final String site;
        public final String phone;
        public final String email;
        public final String serviceArea;
        /**
         * Kept as the very list passed in, so a later change to that list also changes what
         * equals, hashCode and toString report.
         */
        public final List<String> categories;

        /**
         * Takes mavenId before matrixId; both are Strings, so callers that swap them still compile
         * and quietly exchange the two ids.
         */
        public Business(
                String mavenId, String matrixId,
                String name,
                String avatarUrl,
                String description,
                String address, String site,
                String phone,
                String email,
                String serviceArea,
                List<String> categories
        ) {
            // Java requires super(...) to run first, so the base fields are assigned before any
            // Intrinsics.checkNotNullParameter call below.
            super(matrixId, mavenId, name, avatarUrl);

            // Checks run in this order, so with mavenId and name both null the failure names
            // mavenId; when any check throws, no object reaches the caller.
            Intrinsics.checkNotNullParameter(mavenId, "mavenId");
            Intrinsics.checkNotNullParameter( matrixId, "matrixId");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(categories, "categories");
            this.mavenId = mavenId;
            this.matrixId = matrixId;
            this.name = name;
            // avatarUrl is unchecked, so a business without a picture is valid and getAvatarUrl
            // may return null.
            this.avatarUrl = avatarUrl;
            this.description = description;
            this.address = address;
            this.site = site;
            this.phone = phone;
            this.email = email;
            this.serviceArea = serviceArea;
            this.categories = categories;
        }

        /**
         * Overridden getters return the Business fields; they match the base values because both
         * were set from the same arguments.
         */
        @Override
        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        @Override
        public String getMatrixId() {
            return this.matrixId;
        }

        @Override
        public String getMavenId() {
            return this.mavenId;
        }

        @Override
        public String getName() {
            return this.name;
        }

        /**
         * Compares all eleven fields declared here with Intrinsics.areEqual. The hidden base copies are not
         * compared. A new field must go into equals, hashCode and toString together, or equal
         * objects can hash differently.
         */
        @Override public boolean equals(Object other) {
            // instanceof rejects null and every other Contact kind, so a Business never equals a
            // Member with the same ids; Intrinsics.areEqual counts two nulls as equal.
            return this == other || ((other instanceof Business) && Intrinsics.areEqual(mavenId, ((Business) other).mavenId) && Intrinsics.areEqual
                    (matrixId, ((Business) other).matrixId) && Intrinsics.areEqual(name, ((Business) other).name) && Intrinsics.areEqual(avatarUrl, ((Business) other).avatarUrl)
                    && Intrinsics.areEqual(description, ((Business) other).description) && Intrinsics.areEqual(address, ((Business) other).address) && Intrinsics.areEqual(site, ((Business) other).site)
                    && Intrinsics.areEqual(phone, ((Business) other).phone) && Intrinsics.areEqual(email, ((Business) other).email) && Intrinsics.areEqual(serviceArea, ((Business) other).serviceArea) && Intrinsics.areEqual(categories,
                    ((Business) other).categories));
        }

        /**
         * Folds the eleven fields in equals order as result * 31 + field hash, using 0 for null;
         * int overflow wraps as Java defines, which hashing tolerates.
         */
        @Override public int hashCode() {
            String str = mavenId;
            int code = 0;
            int result = ((str != null ? str.hashCode() : 0) * 31) +
                    (matrixId != null ? matrixId.hashCode() : 0);
            result = (result * 31) + (name != null ? name.hashCode() : 0);
            result = (result * 31) + (avatarUrl != null ? avatarUrl.hashCode() : 0);
            result = (result * 31) + (description != null ? description.hashCode() : 0);
            result = (result * 31) + (address != null ? address.hashCode() : 0);
            result = (result * 31) + (site != null ? site.hashCode() : 0);
            result = (result * 31) + (phone != null ? phone.hashCode() : 0);
            result = (result * 31) + (email != null ? email.hashCode() : 0);
            result = (result * 31) + (serviceArea != null ? serviceArea.hashCode() : 0);
            result = (result * 31) + (categories != null ? categories.hashCode() : code);
            return result;
        }

        /**
         * Lists all eleven fields in declaration order; null fields print as the text null and
         * categories uses the list's own toString.
         */
        @Override public String toString() {
            return "Business(mavenId=" + mavenId + ", matrixId=" + matrixId +  ", name=" + name
                    + ", avatarUrl=" + avatarUrl + ", description=" + description + ", address=" + address + ", site=" + site + ", phone=" + phone +
                    ", email=" + email + ", serviceArea=" + serviceArea +
                    ", categories=" + categories + ")";
        }
    }

    /**
     * The signed-in user's profile. Intrinsics.checkNotNullParameter covers mavenId, matrixId, name, phone and addresses.
     * avatarUrl, email, birthday, gender and zipCode are stored as given.
     */
    public static final class CurrentUser extends Contact {
        /**
         * Shadow the base four and add profile data; addresses keys each AddressType to its
         * CustomerAddressInformation and is kept as the map passed in.
         */
        public final String avatarUrl;
        public final String mavenId;  public final String matrixId;
        public final String name;
        public final String phone;
        public final String email;
        public final String birthday;
        public final String gender;
        public final String zipCode;
        public final Map<AddressType, CustomerAddressInformation> addresses;

        /**
         * Parameter order here is the bit order copy$default uses: the first parameter is bit 1
         * and the tenth is bit 0x200.
         */
        public CurrentUser(
                String mavenId, String matrixId,
                String name,
                String avatarUrl,
                String phone,
                String email,
                String birthday,
                String gender,
                String zipCode,
                Map<AddressType, CustomerAddressInformation> addresses) {
            // Runs before the null checks, as Java requires, so a failing check below leaves a
            // half-built object that is never returned.
            super(matrixId, mavenId, name, avatarUrl);

            Intrinsics.checkNotNullParameter(mavenId, "mavenId");
            Intrinsics.checkNotNullParameter(matrixId, "matrixId");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(phone, "phone");
            // addresses may be an empty map; only a null map is refused.
            Intrinsics.checkNotNullParameter(addresses, "addresses");
            this.mavenId = mavenId;
            this.matrixId = matrixId;
            this.name = name;
            this.avatarUrl = avatarUrl;
            this.phone = phone;
            this.email = email;
            this.birthday = birthday;
            this.gender = gender;
            this.zipCode = zipCode;
            this.addresses = addresses;
        }

        // Each set bit in mask copies the matching field from user.
        public static CurrentUser copy$default(CurrentUser user, String mavenId, String matrixId, String name,
                String avatarUrl, String phone, String email, String birthday, String gender, String zipCode,
                Map addresses, int mask) {
            // Bits: 1 mavenId, 2 matrixId, 4 name, 8 avatarUrl, 0x10 phone, 0x20 email, 0x40
            // birthday, 0x80 gender, 0x100 zipCode, 0x200 addresses. Mask 1023 copies user whole;
            // 1007 clears only 0x10, so only phone comes from the argument. newPhone starts as the
            // argument and is replaced only when 0x10 is set.
            String newPhone = phone;
            String newMavenId;
            if ((mask & 1) != 0) {
                newMavenId = user.mavenId;
            } else {
                newMavenId = mavenId;
            }
            String newMatrixId;
            if ((mask & 2) != 0) {
                newMatrixId = user.matrixId;
            } else {
                newMatrixId = matrixId;
            }
            String newName;
            // For every field, a clear bit takes the matching argument instead of the user's
            // value.
            if ((mask & 4) != 0) {
                newName = user.name;
            } else {
                newName = name;
            }
            String newAvatarUrl = (mask & 8) != 0 ? user.avatarUrl : avatarUrl;
            if ((mask & 0x10) != 0) {
                newPhone = user.phone;
            }
            String newEmail = (mask & 0x20) != 0 ? user.email : email;
            String newBirthday = (mask & 0x40) != 0 ? user.birthday : birthday;
            String newGender = (mask & 0x80) != 0 ? user.gender : gender;
            String newZipCode = (mask & 0x100) != 0 ? user.zipCode : zipCode;
            Map newAddresses;
            if ((mask & 0x200) != 0) {
                newAddresses = user.addresses;
            } else {
                newAddresses = addresses;
            }
            // The merged values go through Intrinsics.checkNotNullParameter here and again inside the constructor.
            Intrinsics.checkNotNullParameter(newMavenId, "mavenId");
            Intrinsics.checkNotNullParameter(newMatrixId, "matrixId");
            Intrinsics.checkNotNullParameter(newName, "name");
            Intrinsics.checkNotNullParameter(newPhone, "phone");
            Intrinsics.checkNotNullParameter(newAddresses, "addresses");
            // A clear bit paired with a null argument for mavenId, matrixId, name, phone or
            // addresses fails the checks above, for example mask 1022 with a null mavenId. Bits
            // above 0x200 are never tested, and user itself is not modified.
            return new CurrentUser(newMavenId, newMatrixId, newName, newAvatarUrl, newPhone, newEmail, newBirthday,
                    newGender, newZipCode, newAddresses);
        }

        @Override
        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        @Override
        public String getMatrixId() {
            return this.matrixId;
        }

        @Override
        public String getMavenId() {
            return this.mavenId;
        }

        @Override
        public String getName() {
            return this.name;
        }

        /**
         * Compares the ten CurrentUser fields with Intrinsics.areEqual; for addresses that means
         * the maps' equals, so two distinct maps with equal entries match.
         */
        @Override public boolean equals(Object other) {
            return this == other || ((other instanceof CurrentUser) && Intrinsics.areEqual(mavenId, ((CurrentUser) other).mavenId) && Intrinsics.areEqual
                    (matrixId, ((CurrentUser) other).matrixId) && Intrinsics.areEqual(name, ((CurrentUser) other).name) && Intrinsics.areEqual(avatarUrl, ((CurrentUser) other).avatarUrl)
                    && Intrinsics.areEqual(phone, ((CurrentUser) other).phone) && Intrinsics.areEqual(email, ((CurrentUser) other).email)
                    && Intrinsics.areEqual(birthday, ((CurrentUser) other).birthday) && Intrinsics.areEqual(gender, ((CurrentUser) other).gender) && Intrinsics.areEqual(zipCode, ((CurrentUser) other).zipCode) && Intrinsics
                           .areEqual(addresses,
                    ((CurrentUser) other).addresses));
        }

        /**
         * Same 31-fold in equals' field order, so users that compare equal hash alike; addresses
         * contributes the map's hashCode.
         */
        @Override public int hashCode() {
            String str = mavenId;
            int code = 0;
            int result = ((str != null ? str.hashCode() : 0) * 31) +
                    (matrixId != null ? matrixId.hashCode() : 0);
            result = (result * 31) + (name != null ? name.hashCode() : 0);
            result = (result * 31) + (avatarUrl != null ? avatarUrl.hashCode() : 0);
            result = (result * 31) + (phone != null ? phone.hashCode() : 0);
            result = (result * 31) + (email != null ? email.hashCode() : 0);
            result = (result * 31) + (birthday != null ? birthday.hashCode() : 0);
            result = (result * 31) + (gender != null ? gender.hashCode() : 0);
            result = (result * 31) + (zipCode != null ? zipCode.hashCode() : 0);
            result = (result * 31) + (addresses != null ? addresses.hashCode() : code);
            return result;
        }

        /**
         * Prints every field, with addresses rendered through the map's own toString.
         */
        @Override public String toString() {
            return "CurrentUser(mavenId=" + mavenId + ", matrixId=" + matrixId + ", name=" + name + ", avatarUrl=" + avatarUrl + ", phone=" + phone + ", email=" + email + ", birthday=" + birthday + ", gender=" + gender + ", zipCode=" + zipCode + ", addresses=" + addresses + ")";
        }
    }

    /**
     * Group member. The constructor takes matrixId first, matching the base. avatarUrl is the only
     * field not passed to Intrinsics.checkNotNullParameter.
     */
    public static final class Member extends Contact {
        /**
         * Own copies of the base four; the getters, equals, hashCode and toString read these.
         */
        public final String mavenId;  public final String matrixId;
        public final String name;
        public final String avatarUrl;

        public Member(String matrixId, String mavenId, String name, String avatarUrl) {
            super(matrixId, mavenId, name, avatarUrl);
            // Together these checks mean getName never returns null for a Member.
            Intrinsics.checkNotNullParameter(matrixId, "matrixId");
            Intrinsics.checkNotNullParameter( mavenId, "mavenId");
            Intrinsics.checkNotNullParameter(name, "name");
            this.matrixId = matrixId;
            this.mavenId = mavenId;
            this.name = name;
            this.avatarUrl = avatarUrl;
        }

        @Override
        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        @Override
        public String getMatrixId() {
            return this.matrixId;
        }

        @Override
        public String getMavenId() {
            return this.mavenId;
        }

        @Override
        public String getName() {
            return this.name;
        }

        /**
         * Compares the four fields in constructor order; instanceof keeps other Contact kinds from
         * matching.
         */
        @Override public boolean equals(Object other) {
            return this == other || ((other instanceof Member) && Intrinsics
                    .areEqual(matrixId, ((Member) other).matrixId) && Intrinsics
                   .areEqual(mavenId, ((Member) other).mavenId) && Intrinsics.areEqual(name, ((Member) other).name)
                    && Intrinsics.areEqual(avatarUrl, ((Member) other).avatarUrl));
        }

        /**
         * Example with matrixId "a", mavenId "b", name "c" and a null avatarUrl: 97 * 31 + 98 =
         * 3105, 3105 * 31 + 99 = 96354, 96354 * 31 + 0 = 2986974.
         */
        @Override public int hashCode() {
            String str = matrixId;
            // prime equals the literal 31 in the first step, so all four fields are folded with
            // the same multiplier.
            int prime = 31;
            int result = ((str != null ? str.hashCode() : 0) * 31) +
                    (mavenId != null ? mavenId.hashCode() : 0);
            result = (result * prime) + (name != null ? name.hashCode() : 0);
            result = (result * prime) + (avatarUrl != null ? avatarUrl.hashCode() : 0);
            return result;
        }

        /**
         * Names the fields in constructor order, matrixId first.
         */
        @Override public java.lang.String toString() {
            return "Member(matrixId=" + matrixId + ", mavenId=" + mavenId +  ", name=" + name + ", avatarUrl=" + avatarUrl + ")";
        }
    }

    /**
     * Contact with a phone number. The private constructor limits subclasses to LocalContact and
     * MavenContact. Checks via Intrinsics.checkNotNullParameter happen in those subclasses, not here.
     */
    public static abstract class PhoneContact extends Contact {
        /**
         * Shadow the base four and add phone; each nested subclass redeclares some of these and
         * overrides the matching getters.
         */
        public final String matrixId;
        public final String mavenId;
        public final String name;
        public final String avatarUrl;
        public final String phone;

        private PhoneContact(String matrixId, String mavenId, String name, String avatarUrl, String
                phone) {
            super(matrixId, mavenId, name, avatarUrl);
            this.matrixId = matrixId;
            this.mavenId = mavenId;
            this.name = name;
            this.avatarUrl = avatarUrl;
            this.phone = phone;
        }

        /**
         * Both subclasses override this to return their own phone field.
         */
        public String getPhone() {
            return phone;
        }

        @Override
        public String getAvatarUrl() {
            return avatarUrl;
        }

        @Override
        public String getMatrixId() {
            return matrixId;
        }

        @Override
        public String getMavenId() {
            return mavenId;
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * Contact known only by name, avatar and phone; it keeps no ids of its own, so getMatrixId
         * and getMavenId fall through to PhoneContact and return the ids built from the phone.
         */
        public static final class LocalContact extends PhoneContact {
            public final String name;
            public final String avatarUrl;
            public final String phone;

            public LocalContact(String name, String avatarUrl, String phone) {
                // The ids are built before Intrinsics.checkNotNullParameter(phone) runs. Phone "555" gives
                // "local_contact_matrix_id_555" and "local_contact_maven_id_555". Java
                // concatenation would turn a null phone into "...null".
                super("local_contact_matrix_id_" + phone, "local_contact_maven_id_" + phone, name,
                        avatarUrl, phone);
                // name and phone are required; avatarUrl may be null.
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(phone, "phone");
                this.name = name;
                this.avatarUrl = avatarUrl;
                this.phone = phone;
            }

            @Override
            public String getAvatarUrl() {
                return avatarUrl;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getPhone() {
                return phone;
            }

            /**
             * Compares only name, avatarUrl and phone; the ids are built from phone, so equal
             * phones already imply equal ids.
             */
            @Override public boolean equals(Object other) {
                return this == other || other instanceof LocalContact && Intrinsics
                        .areEqual(name, ((LocalContact) other).name) && Intrinsics
                        .areEqual(avatarUrl, ((LocalContact) other).avatarUrl) && Intrinsics.areEqual(phone, ((LocalContact)
                         other).phone);
            }

            /**
             * Folds the same three fields as equals, in the same order, with 0 for null.
             */
            @Override public int hashCode() {
                String str = name;
                int result = ((str != null ? str.hashCode() : 0) * 31) +
                        (avatarUrl != null ? avatarUrl.hashCode() : 0);
                result = (result * 31) + (phone != null ? phone.hashCode() : 0);
                return result;
            }

            /**
             * Leaves out the built ids, which follow from phone.
             */
            @Override public java.lang.String toString() {
                return "LocalContact(name=" + name + ", avatarUrl=" + avatarUrl + ", phone=" + phone + ")";
            }
        }

        /**
         * Contact with server ids. Every field except avatarUrl goes through Intrinsics.checkNotNullParameter, and equals and
         * hashCode cover all five.
         */
        public static final class MavenContact extends PhoneContact {
            /**
             * Shadow PhoneContact's fields with the same values; the getters below read these.
             */
            public final String matrixId;
            public final String mavenId;
            public final String name;
            public final String avatarUrl;
            public final String phone;

            public MavenContact(String matrixId, String mavenId, String name, String avatarUrl, String
                    phone) {
                // Ids are taken from the caller as given, unlike LocalContact, which builds them
                // from phone.
                super(matrixId, mavenId, name, avatarUrl, phone);
                Intrinsics.checkNotNullParameter(matrixId, "matrixId");
                Intrinsics.checkNotNullParameter(mavenId, "mavenId");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(phone, "phone");
                this.matrixId = matrixId;
                this.mavenId = mavenId;
                this.name = name;
                this.avatarUrl = avatarUrl;
                this.phone = phone;
            }

            @Override
            public String getAvatarUrl() {
                return avatarUrl;
            }

            @Override
            public String getMatrixId() {
                // Returns the MavenContact field; PhoneContact's getter would give the same value,
                // since super received the same arguments.
                return this.matrixId;
            }

            @Override
            public String getMavenId() {
                return this.mavenId;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getPhone() {
                return phone;
            }

            /**
             * Compares all five fields; a MavenContact never equals a LocalContact, since neither
             * class extends the other.
             */
            @Override public boolean equals(Object other) {
                return this == other || other instanceof MavenContact && Intrinsics
                        .areEqual(matrixId, ((MavenContact) other).matrixId) && Intrinsics
                        .areEqual(mavenId, ((MavenContact) other).mavenId) && Intrinsics.areEqual(name, ((MavenContact)
                         other).name) && Intrinsics
                        .areEqual(avatarUrl, ((MavenContact) other).avatarUrl) && Intrinsics.areEqual(phone, ((MavenContact)
                         other).phone);
            }

            /**
             * Folds matrixId, mavenId, name, avatarUrl and phone in equals order, multiplying by
             * 31 and using 0 for null.
             */
            @Override public int hashCode() {
                String str = matrixId;
                int result = ((str != null ? str.hashCode() : 0) * 31) +
                        (mavenId != null ? mavenId.hashCode() : 0);
                result = (result * 31) + (name != null ? name.hashCode() : 0);
                result = (result * 31) + (avatarUrl != null ? avatarUrl.hashCode() : 0);
                result = (result * 31) + (phone != null ? phone.hashCode() : 0);
                return result;
            }

            /**
             * Prints all five fields in constructor order.
             */
            @Override public java.lang.String toString() {
                return "MavenContact(matrixId=" + matrixId + ", mavenId=" + mavenId + ", name=" + name + ", avatarUrl=" + avatarUrl + ", " +
                       "phone=" + phone + ")";
            }
        }

    }
}
