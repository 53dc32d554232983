/*
 * Immutable value holding a user's two ids, display name, admin flag and Contact.Member entry. Its
 * equality, hash code and string form are built from all five fields.
 */
package app.room.info2;

import java.util.Objects;

import app.user.profile.Contact;

public final class UserInfo {
    public final String matrixId;
    public final String mavenId;
    public final String name;
    public final boolean isAdmin;
    public final Contact.Member member;

    public UserInfo(String matrixId,
                    String mavenId,
                    String name,
                    boolean isAdmin,
                    Contact.Member member) {
        this.matrixId = matrixId;
        this.mavenId = mavenId;
        this.name = name;
        this.isAdmin = isAdmin;
        this.member = member;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof UserInfo) {
            UserInfo casted = (UserInfo) o;

            // Every field takes part and Objects.equals handles nulls, so two infos with the same
            // ids but different names or admin flags are not equal. Member equality uses
            // Contact.Member's own equals.
            return Objects.equals(matrixId, casted.matrixId) && Objects.equals(mavenId, casted.mavenId)
                   && Objects.equals(name, casted.name) && isAdmin == casted.isAdmin
                   && Objects.equals(member, casted.member);
        }

        return false;
    }

    @Override public int hashCode() {
        // Nulls count as 0 in the 31-multiplier chain. With all fields null and isAdmin true, the
        // steps give 0, 0, 0, then 31 * 0 + 1 = 1, then 31 * 1 + 0 = 31.
        int result = matrixId != null? matrixId.hashCode() : 0;
        result = 31 * result + (mavenId != null? mavenId.hashCode() : 0);
        result = 31 * result + (name != null? name.hashCode() : 0);
        result = 31 * result + (isAdmin? 1 : 0);
        result = 31 * result + (member != null? member.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "UserInfo(matrixId=" + matrixId + ", mavenId=" + mavenId + ", name=" + name + ", "
               + "isAdmin=" + isAdmin + ", member=" + member + ")";
    }
}
