package app.chat.ui2;

import app.common.util.Box;
import app.message.source.FileTooBigException;
import io.reactivex.functions.Consumer;

public final class FileSizeErrorConsumer<T> implements Consumer<Throwable> {
    public final SendFileFunction sendFileFunction;

    public FileSizeErrorConsumer(SendFileFunction sendFileFunction) {
        this.sendFileFunction = sendFileFunction;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable throwable) {
        // Only FileTooBigException becomes a user message. Any other throwable is rethrown
        // unchanged.
        if (throwable instanceof FileTooBigException) {
            e0.b.d0.a<Box<String>> errorMessage = this.sendFileFunction.outer.errorSubject;
            // Mutates the current box and re-emits the same instance. This requires the subject to
            // already hold a box; with no value, Q returns null.
            Box<String> box = errorMessage.Q();
            box.value = "The file you are trying to send exceeds the 10MB limit. Please try to send a smaller file.";
            errorMessage.c(box);
            return;
        }
        throw sneakyThrow(throwable);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
