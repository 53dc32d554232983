/*
 * Pairs a name with a colour as a value that is compared by both fields.
 */
package app.chat.ui2;

import java.util.Objects;

public final class UserInfo {
    public final String name;
    public final int color;

    public UserInfo(String name, int color) {
        this.name = name;
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Names are compared null-safely and colours by value.
            return (obj instanceof UserInfo) && Objects.equals(this.name, ((UserInfo) obj).name) && this.color == ((UserInfo) obj).color;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        // Example: a null name and colour 7 give 0*31 + 7 = 7.
        return ((str != null ? str.hashCode() : 0) * 31) + this.color;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserInfo(name=");
        sb.append(this.name);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(")");
        return sb.toString();
    }
}
