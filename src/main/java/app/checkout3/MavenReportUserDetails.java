package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class MavenReportUserDetails {

    @SerializedName("userId")
    public final String userId;
    @SerializedName("userType")
    public final UserType userType;
    @SerializedName("connectionDetails")
    public final MavenReportConnectionDetails connectionDetails;

    // Bits of defaults select the consumer user type (0x2) and empty connection details (0x4)
    public MavenReportUserDetails(String userId, UserType userType, MavenReportConnectionDetails details, int defaults) {
        // The userType and details arguments may be replaced before assignment. Bit 0x2 gives
        // CONSUMER, otherwise the argument is kept. Bit 0x4 gives a details object built from
        // null parts, otherwise the argument is kept.
        if ((defaults & 2) != 0) userType = UserType.CONSUMER;
        if ((defaults & 4) != 0) details = new MavenReportConnectionDetails(null, null, null, null, null, null, 63);
        this.userId = userId;
        this.userType = userType;
        this.connectionDetails = details;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MavenReportUserDetails)) return false;
        MavenReportUserDetails that = (MavenReportUserDetails) other;
        return Objects.equals(userId, that.userId) &&
            Objects.equals(userType, that.userType) &&
            Objects.equals(connectionDetails, that.connectionDetails);
    }

    @Override
    public int hashCode() {
        // An enum's hashCode is identity based, so this hash can change from one run to the next
        // and should not be stored.
        return ((((userId != null ? userId.hashCode() : 0) * 31 + (userType != null ? userType.hashCode() : 0)) * 31 + (connectionDetails != null ? connectionDetails.hashCode() : 0)));
    }

    @Override
    public String toString() {
        // The labels here are mavenId and details, not the JSON keys userId and connectionDetails.
        return "MavenReportUserDetails(mavenId=" + this.userId + ", userType=" + this.userType + ", details=" + this.connectionDetails + ")";
    }
}
