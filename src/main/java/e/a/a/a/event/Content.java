/*
 * Value holder pairing a message body with an EventType. Gson's SerializedName annotations map the
 * two fields to JSON names. Equality, hashing and the text form use exactly these two fields, and
 * either may be null.
 */
package e.a.a.a.event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom event content: the raw message body and the event type.
 */
public final class Content {
    @com.google.gson.annotations.SerializedName("body")
    public String body;

    @com.google.gson.annotations.SerializedName("eventType")
    public EventType eventType;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Content) {
                Content content = (Content) obj;
                return Intrinsics.areEqual(this.body, content.body) && Intrinsics.areEqual(this.eventType,
                        content.eventType);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String body = this.body;
        int i = 0;
        // A null field contributes 0. Example: body "a" (hash 97) with a null eventType gives
        // 97*31 + 0 = 3007.
        int hash = (body != null ? body.hashCode() : 0) * 31;
        EventType type = this.eventType;
        if (type != null) {
            i = type.hashCode();
        }
        return hash + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Content(body=");
        builder.append(this.body);
        builder.append(", eventType=");
        builder.append(this.eventType);
        builder.append(")");
        return builder.toString();
    }
}
