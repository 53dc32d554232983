/*
 * A value holder for a message time label: its text plus colour and end padding resource ids,
 * compared by all three fields.
 */
package app.chat.ui2;

import java.util.Objects;

public final class TimeInfo {
    public final String text;
    public final int colorRes;
    public final int paddingEndRes;

    public TimeInfo(String text, int colorRes, int paddingEndRes) {
        this.text = text;
        this.colorRes = colorRes;
        this.paddingEndRes = paddingEndRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The text is compared null-safely and the two ids by value.
            return (obj instanceof TimeInfo) && Objects.equals(this.text, ((TimeInfo) obj).text) && this.colorRes == ((TimeInfo) obj).colorRes && this.paddingEndRes == ((TimeInfo) obj).paddingEndRes;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.text;
        // The hash uses a multiplier of 31, with a null text counting as 0. Example: null text,
        // colorRes 2 and paddingEndRes 5 give (0*31 + 2)*31 + 5 = 67.
        return ((((str != null ? str.hashCode() : 0) * 31) + this.colorRes) * 31) + this.paddingEndRes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TimeInfo(text=");
        sb.append(this.text);
        sb.append(", colorRes=");
        sb.append(this.colorRes);
        sb.append(", paddingEndRes=");
        sb.append(this.paddingEndRes);
        sb.append(")");
        return sb.toString();
    }
}
