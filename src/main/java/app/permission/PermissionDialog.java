/*
 * Immutable value holding four int resource ids: a permission dialog's title, its description and
 * its two button labels. Equality and hashing are based on those four ids.
 */
package app.permission;

public final class PermissionDialog {
    public final int titleRes;
    public final int descriptionRes;
    public final int positiveButtonTextRes;
    public final int negativeButtonTextRes;

    public PermissionDialog(int titleRes, int descriptionRes, int positiveButtonTextRes, int negativeButtonTextRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.positiveButtonTextRes = positiveButtonTextRes;
        this.negativeButtonTextRes = negativeButtonTextRes;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns true at once. Otherwise the result is true only when o is a
        // PermissionDialog with all four ids equal.
        if (this != o) {
            if (o instanceof PermissionDialog) {
                PermissionDialog other = (PermissionDialog) o;
                if (titleRes == other.titleRes && descriptionRes == other.descriptionRes
                        && positiveButtonTextRes == other.positiveButtonTextRes
                        && negativeButtonTextRes == other.negativeButtonTextRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This combines the ids in declaration order with multiplier 31, so equal objects hash
        // alike, and int overflow simply wraps.
        return ((titleRes * 31 + descriptionRes) * 31 + positiveButtonTextRes) * 31 + negativeButtonTextRes;
    }

    @Override
    public String toString() {
        return "PermissionDialog(titleRes=" + titleRes + ", descriptionRes=" + descriptionRes
                + ", positiveButtonTextRes=" + positiveButtonTextRes
                + ", negativeButtonTextRes=" + negativeButtonTextRes + ")";
    }
}
