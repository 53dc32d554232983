/*
 * Immutable value holding a drawable resource, a color resource and whether the item aligns to the
 * end. equals, hashCode and toString cover all three fields, so two instances built from the same
 * ints and flag compare equal.
 */
package app.chat.ui2;

public final class BackgroundInfo {
    public final int colorRes;
    public final int drawableRes;
    public final boolean isGravityEnd;

    /**
     * Mind the argument order: the first int is the drawable and the second is the color.
     */
    public BackgroundInfo(int i, int i2, boolean z) {
        this.drawableRes = i;
        this.colorRes = i2;
        this.isGravityEnd = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackgroundInfo) {
                BackgroundInfo backgroundInfo = (BackgroundInfo) obj;
                if (this.drawableRes == backgroundInfo.drawableRes && this.colorRes == backgroundInfo.colorRes && this.isGravityEnd == backgroundInfo.isGravityEnd) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: drawable 2, color 3 and end true give ((2*31)+3)*31+1 = 2016.
        int i = ((this.drawableRes * 31) + this.colorRes) * 31;
        return i + (this.isGravityEnd ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BackgroundInfo(drawableRes=");
        sb.append(this.drawableRes);
        sb.append(", colorRes=");
        sb.append(this.colorRes);
        sb.append(", isGravityEnd=");
        sb.append(this.isGravityEnd);
        sb.append(")");
        return sb.toString();
    }
}
