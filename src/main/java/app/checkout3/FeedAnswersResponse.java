/*
 * Gson wrapper for the JSON "answers" array of FeedAnswer items. Two responses match when their
 * lists hold equal answers in the same order.
 */
package app.checkout3;

import java.util.List;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class FeedAnswersResponse {
    @com.google.gson.annotations.SerializedName("answers")
    public List<FeedAnswer> answers;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedAnswersResponse) {
                return Intrinsics.areEqual(this.answers, ((FeedAnswersResponse) obj).answers);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // answers stays null when the key is absent, and then the hash is 0.
        List<FeedAnswer> list = this.answers;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        // The printed label is feedResponse, not answers.
        StringBuilder sb = a.z("FeedAnswersResponse(feedResponse=");
        return a.t(sb, this.answers, ")");
    }
}
