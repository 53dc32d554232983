/*
 * Immutable pair of string resource ids for an error dialog's title and message; equality and
 * hashing cover both ids, so instances with the same ids are interchangeable.
 */
package app.errordialog;

public final class DialogText {
    public final int titleRes;
    public final int messageRes;

    public DialogText(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DialogText) {
                DialogText otherText = (DialogText) other;
                if (titleRes == otherText.titleRes && messageRes == otherText.messageRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Order matters: titleRes 2 and messageRes 5 give 2*31+5 = 67, but swapping them gives
        // 5*31+2 = 157.
        return titleRes * 31 + messageRes;
    }

    @Override
    public String toString() {
        return "DialogText(titleRes=" + titleRes + ", messageRes=" + messageRes + ")";
    }
}
