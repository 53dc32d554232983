package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import java.util.UUID;

/**
 * The answer field is sent under the JSON key answerVerbatim, not answer.
 */
public final class AnswerCreationBody {

    @SerializedName("answerVerbatim")
    public final String answer;
    @SerializedName("clientRequestId")
    public final String clientRequestId;

    // Bit 0x2 of defaults generates a fresh client request id
    public AnswerCreationBody(String answer, String clientRequestId, int defaults) {
        // Every call with bit 0x2 makes a new random UUID. Two bodies built this way are therefore
        // not equal, so resend one instance to keep the same id. Without the bit the passed id is kept.
        if ((defaults & 2) != 0) {
            UUID uuid = UUID.randomUUID();
            clientRequestId = uuid.toString();
        }
        this.answer = answer;
        this.clientRequestId = clientRequestId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnswerCreationBody)) return false;
        AnswerCreationBody that = (AnswerCreationBody) other;
        return Objects.equals(answer, that.answer) &&
            Objects.equals(clientRequestId, that.clientRequestId);
    }

    @Override
    public int hashCode() {
        return (answer != null ? answer.hashCode() : 0) * 31 + (clientRequestId != null ? clientRequestId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AnswerCreationBody(answer=" + this.answer + ", clientRequestId=" + this.clientRequestId + ")";
    }
}
