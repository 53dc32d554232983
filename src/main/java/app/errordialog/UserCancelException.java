/*
 * Unchecked exception that CancelHandler throws when a negative request id arrives.
 */
package app.errordialog;

public final class UserCancelException extends RuntimeException {
    public UserCancelException(String message) {
        super(message);
    }
}
