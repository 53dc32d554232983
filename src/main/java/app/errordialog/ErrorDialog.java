/*
 * Pairs a request id with an optional DialogText; when dialogText is null the presenter shows
 * generic title and message strings, and equality compares both fields null-safely.
 */
package app.errordialog;

import java.util.Objects;

public final class ErrorDialog {
    public final int id;
    public final DialogText dialogText;

    public ErrorDialog(int id, DialogText dialogText) {
        this.id = id;
        this.dialogText = dialogText;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorDialog) {
                ErrorDialog otherDialog = (ErrorDialog) other;
                if (id == otherDialog.id && Objects.equals(dialogText, otherDialog.dialogText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = id * 31;
        DialogText dialogText = this.dialogText;
        // A null dialogText adds 0, so id 3 with no text hashes to 3*31 = 93.
        return result + (dialogText != null ? dialogText.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ErrorDialog(id=" + id + ", dialogText=" + dialogText + ")";
    }
}
