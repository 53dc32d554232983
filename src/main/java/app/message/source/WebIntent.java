/*
 * Holds a web answer as mapped by Gson from the keys webSource, webURL and webAnswer. Unlike the
 * other models here, it has no explicit constructor, and its fields are mutable and unchecked, so
 * any of them may be null. Equality and hash use all three fields.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;

public final class WebIntent {
    @com.google.gson.annotations.SerializedName("webSource")
    public String source;

    @com.google.gson.annotations.SerializedName("webURL")
    public String url;

    @com.google.gson.annotations.SerializedName("webAnswer")
    public String answer;

    /**
     * Because the fields are mutable, changing one after the object goes into a hash set or
     * becomes a map key means it will no longer be found there.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WebIntent) {
                WebIntent that = (WebIntent) other;
                return Intrinsics.areEqual(source, that.source) && Intrinsics.areEqual(url, that.url) && Intrinsics.areEqual(answer, that.answer);
            }
            return false;
        }
        return true;
    }

    /**
     * Example: a source hash of 1, a null url and an answer hash of 2 give (1*31+0)*31+2 = 963.
     */
    @Override
    public int hashCode() {
        String str = this.source;
        int result = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.url;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;

        int i = (hashCode + hashCode2) * 31;
        String str3 = this.answer;
        if (str3 != null) {
            result = str3.hashCode();
        }
        return i + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WebIntent(source=");
        sb.append(this.source);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(")");
        return sb.toString();
    }
}
