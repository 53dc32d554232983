/*
 * Gson model for a room's name, read from the JSON key name. Equality and hashing use only that
 * name, so two titles with null names are equal and hash to 0; toString prints it, e.g.
 * RoomTitle(name=Lobby).
 */
package app.message.source.room;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RoomTitle {
    @SerializedName("name")
    public String name;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RoomTitle) {
                RoomTitle other = (RoomTitle) o;
                if (Intrinsics.areEqual(name, other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RoomTitle(name=" + name + ")";
    }
}
