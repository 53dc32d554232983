/*
 * Immutable value holding a user's mavenId, display name and matrixId, which Gson reads and writes
 * under the JSON keys mavenId, displayName and matrixId. Equality, hash and string are built from
 * all three fields.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetails {
    @com.google.gson.annotations.SerializedName("mavenId")
    public final String mavenId;
    @com.google.gson.annotations.SerializedName("displayName")
    public final String displayName;
    @com.google.gson.annotations.SerializedName("matrixId")
    public final String matrixId;

    public UserDetails(@org.jetbrains.annotations.NotNull()
                       java.lang.String mavenId, @org.jetbrains.annotations.NotNull()
                       java.lang.String name, @org.jetbrains.annotations.NotNull()
                       java.lang.String matrixId) {
        super();
        this.mavenId = mavenId;
        // The constructor parameter is called name but fills displayName, and toString labels it
        // "name=" as well.
        this.displayName = name;
        this.matrixId = matrixId;
    }

    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
                          java.lang.Object other) {
        if (this != other) {
            if (other instanceof UserDetails) {
                UserDetails that = (UserDetails) other;
                if (Intrinsics.areEqual(mavenId, that.mavenId) && Intrinsics.areEqual(displayName, that.displayName)
                        && Intrinsics.areEqual(matrixId, that.matrixId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        String mavenId = this.mavenId;
        // The hash is (h(mavenId) * 31 + h(displayName)) * 31 + h(matrixId), with null fields
        // counted as 0. Gson can leave a field null when its key is absent, and these checks allow
        // for that.
        int result = (mavenId != null ? mavenId.hashCode() : 0) * 31;
        String displayName = this.displayName;
        int result2 = (result + (displayName != null ? displayName.hashCode() : 0)) * 31;
        String matrixId = this.matrixId;
        return result2 + (matrixId != null ? matrixId.hashCode() : 0);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return e.d.a.a.a.r(e.d.a.a.a.z("UserDetails(mavenId=").append(mavenId).append(", name=").append(displayName)
                .append(", matrixId="), matrixId, ")");
    }
}
