/*
 * A room message that carries a product event under the JSON key mavenEvent. Equality, hashing and
 * text form all rest on that one field.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;
import org.gallarel.androidsdk.rest.model.message.Message;

public final class MatrixProductReplyMessage extends Message {
    @com.google.gson.annotations.SerializedName("mavenEvent") public final MavenEvent mavenEvent;

    public MatrixProductReplyMessage(MavenEvent mavenEvent) {
        super();
        // super() runs before this check, so a null event throws only after the base Message has
        // been built.
        Intrinsics.checkNotNullParameter(mavenEvent, "mavenEvent");
        this.mavenEvent = mavenEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MatrixProductReplyMessage) {
                MatrixProductReplyMessage that = (MatrixProductReplyMessage) other;
                return Intrinsics.areEqual(mavenEvent, that.mavenEvent);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0, which matches areEqual treating two nulls as equal.
        return mavenEvent != null ? mavenEvent.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MatrixProductReplyMessage(mavenEvent=" + mavenEvent + ")";
    }
}
