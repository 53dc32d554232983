/*
 * Models the rows of a contact picker list as one family of item types: index headers, users,
 * businesses and dividers. Each passes an id up to Item, and the base class returns that id from
 * getId and from getPayload. Index and Divider keep their own id field, which hides the base one,
 * and override both getters to return it; User and Business use the base id unchanged. Every
 * subtype compares by value over all of its own fields, so two rows built from the same data are
 * equal.
 */
package app.userpicker;

import app.common.util.Item;
import app.user.profile.Contact;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactItem extends Item {
    /**
     * Set from the constructor argument; getId and getPayload return it unless a subclass
     * overrides them.
     */
    public final String id;

    /**
     * Item receives the id first, then the same value is stored here, so both hold one id.
     */
    public ContactItem(String id, DefaultConstructorMarker marker) {
        super(id);
        this.id = id;
    }

    @Override
    public Object getPayload() {
        // Goes through getId, so a subclass that overrides getId changes the payload too; User
        // does not override either, so its payload is its matrixId.
        return getId();
    }

    public String getId() {
        return id;
    }

    /**
     * Header row between groups of contacts; the adapter writes this id straight into the index
     * row's text view.
     */
    public static final class Index extends ContactItem {
        public final String id;

        public Index(String id) {
            super(id, null);
            // The null check runs after super(id), so a null id is passed to Item before the
            // exception is thrown.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public Object getPayload() {
            return id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            // The same instance is equal at once; otherwise only another Index with an equal id
            // matches, and areEqual counts two nulls as equal.
            if (this != o) {
                if (o instanceof Index) {
                    Index other = (Index) o;
                    if (Intrinsics.areEqual(id, other.id)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equal ids give equal hash codes, which keeps this consistent with equals.
            return id != null ? id.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Index(id=" + id + ")";
        }
    }

    /**
     * Row for one person; the matrixId becomes the row id, so two User rows with the same matrixId
     * share getId and payload even when their other fields differ.
     */
    public static final class User extends ContactItem {
        public final String matrixId;
        public final String name;
        public final String avatarUrl;
        public final boolean showDivider;
        public final boolean selected;
        public final boolean isEnabled;
        public final Contact user;
        public final boolean showInvite;
        public final String phone;

        public User(String matrixId, String name, String avatarUrl, boolean showDivider, boolean selected,
                boolean isEnabled, Contact user, boolean showInvite, String phone) {
            super(matrixId, null);
            // name, user and phone must be non-null while avatarUrl may be null; any failing check
            // throws before a field is assigned.
            Intrinsics.checkNotNullParameter(matrixId, "matrixId");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.matrixId = matrixId;
            this.name = name;
            this.avatarUrl = avatarUrl;
            this.showDivider = showDivider;
            this.selected = selected;
            this.isEnabled = isEnabled;
            this.user = user;
            this.showInvite = showInvite;
            this.phone = phone;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof User) {
                    User other = (User) o;
                    // All nine fields take part, so a row whose selected or showDivider flag has
                    // changed is unequal to the old one even with the same matrixId.
                    if (Intrinsics.areEqual(matrixId, other.matrixId) && Intrinsics.areEqual(name, other.name)
                            && Intrinsics.areEqual(avatarUrl, other.avatarUrl) && showDivider == other.showDivider
                            && selected == other.selected && isEnabled == other.isEnabled
                            && Intrinsics.areEqual(user, other.user) && showInvite == other.showInvite
                            && Intrinsics.areEqual(phone, other.phone)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with a multiplier of 31, with booleans adding
            // 1 or 0; with matrixId hash h and name hash n the first two steps give h * 31 + n.
            int result = matrixId != null ? matrixId.hashCode() : 0;
            result = result * 31 + (name != null ? name.hashCode() : 0);
            result = result * 31 + (avatarUrl != null ? avatarUrl.hashCode() : 0);
            result = result * 31 + (showDivider ? 1 : 0);
            result = result * 31 + (selected ? 1 : 0);
            result = result * 31 + (isEnabled ? 1 : 0);
            result = result * 31 + (user != null ? user.hashCode() : 0);
            result = result * 31 + (showInvite ? 1 : 0);
            return result * 31 + (phone != null ? phone.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "User(matrixId=" + matrixId + ", name=" + name + ", avatarUrl=" + avatarUrl + ", showDivider="
                    + showDivider + ", selected=" + selected + ", isEnabled=" + isEnabled + ", user=" + user
                    + ", showInvite=" + showInvite + ", phone=" + phone + ")";
        }
    }

    /**
     * Fields are public and mutable and the constructor sets none of them, so they stay null or
     * false until assigned from outside.
     */
    public static final class Business extends ContactItem {
        public String matrixId;
        public String name;
        public String avatarUrl;
        public String description;
        public boolean showDivider;
        public Contact user;

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Business) {
                    Business other = (Business) o;
                    // All six fields must match, and two null strings count as equal.
                    if (Intrinsics.areEqual(matrixId, other.matrixId) && Intrinsics.areEqual(name, other.name)
                            && Intrinsics.areEqual(avatarUrl, other.avatarUrl) && Intrinsics.areEqual(description, other.description)
                            && showDivider == other.showDivider && Intrinsics.areEqual(user, other.user)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Every Business hashes to 0, which still agrees with equals because equal objects get
            // equal codes.
            return 0;
        }

        @Override
        public String toString() {
            return "Business(matrixId=" + matrixId + ", name=" + name + ", avatarUrl=" + avatarUrl + ", description="
                    + description + ", showDivider=" + showDivider + ", user=" + user + ")";
        }

        /**
         * Passes null as the id, and Business overrides neither getter, so getId and getPayload
         * return null.
         */
        protected Business() {
            super(null, null);
        }
    }

    /**
     * Separator row; the base id is always the empty string, while getId and getPayload return
     * this class's own field.
     */
    public static final class Divider extends ContactItem {
        public final String id;

        public Divider() {
            super("", null);
            Intrinsics.checkNotNullParameter("", "id");
            this.id = "";
        }

        @Override
        public Object getPayload() {
            return id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Divider) {
                    Divider other = (Divider) o;
                    if (Intrinsics.areEqual(id, other.id)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Divider(id=" + id + ")";
        }

        /**
         * Mask bit 1 selects the empty default. Without that bit, the id argument is used and the
         * following check throws if it is null.
         */
        public Divider(String id, int mask) {
            super("", null);
            String value;
            // Only the lowest bit is tested: mask 3 with id "a" stores "", while mask 2 with id
            // "a" stores "a".
            if ((mask & 1) != 0) {
                value = "";
            } else {
                value = id;
            }
            Intrinsics.checkNotNullParameter(value, "id");
            this.id = value;
        }
    }
}
