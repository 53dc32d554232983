package app.message.source;

/**
 * A file chosen for sending is over the 10 MB that a room accepts.
 */
public final class FileTooBigException extends Exception {
    public FileTooBigException() {
        super("The file is bigger than 10 MB");
    }
}
