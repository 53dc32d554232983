package org.gallarel.androidsdk.core.model;

/**
 * Stand-in for the chat SDK's server error (not served): the error code and message a homeserver
 * answers a refused request with.
 */
public class MatrixError {
    public String errcode;
    public String error;

    public MatrixError(String errcode, String error) {
        this.errcode = errcode;
        this.error = error;
    }

    /** The server's message, or the error code when it sent none. */
    public String getLocalizedMessage() {
        return error != null ? error : errcode;
    }

    @Override
    public String toString() {
        return "MatrixError(" + errcode + ": " + error + ")";
    }
}
