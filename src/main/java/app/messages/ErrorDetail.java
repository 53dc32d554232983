/*
 * A protobuf-lite message type with nothing declared inside it. dynamicMethod answers the
 * library's requests: it returns the frozen default instance, new instances and builders, and a
 * parser built lazily. Parsing consumes every field until the input ends and discards it, so any
 * detail the sender put there is lost.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Error detail carried by Reply (field 2) and Result (field 1). No field of it is read, so it declares none: every field on the wire is
 * skipped while parsing, and it serializes to zero bytes.
 */
public final class ErrorDetail extends GeneratedMessageLite<ErrorDetail, ErrorDetail.ErrorDetailBuilder> implements MessageLiteOrBuilder {
    /**
     * The only shared instance. The static block builds and freezes it, and parsing returns it
     * too.
     */
    public static final ErrorDetail defaultInstance;
    /**
     * Declared volatile so that a parser built under the lock in dynamicMethod is seen whole by
     * other threads.
     */
    public static volatile Parser<ErrorDetail> parser;

    public ErrorDetail() {
    }

    static {
        ErrorDetail message = new ErrorDetail();
        defaultInstance = message;
        // Made immutable before any caller can get hold of it.
        message.makeImmutable();
    }

    public static Parser<ErrorDetail> parser() {
        // getParserForType routes to dynamicMethod's parser case, which builds the parser on the
        // first call.
        return defaultInstance.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        // Caches the size; with no fields it is always 0.
        this.memoizedSerializedSize = 0;
        return 0;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the MethodToInvoke ordinal; ordinals past 7 throw
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                return this;
            case 2:
                // Skip every field until the end tag.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 means the input has ended. For example, 12 00 (field 2, empty
                        // length-delimited) gives tag 18, skipField reads the zero length, and the
                        // next tag is 0.
                        int tag = ((CodedInputStream) arg0).readTag();
                        // skipField returns false on an end-group tag, so a group end also stops
                        // the loop.
                        if (tag != 0 && ((CodedInputStream) arg0).skipField(tag)) {
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors cannot leave dynamicMethod directly, so they are
                        // wrapped in RuntimeException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // I/O errors are first made into InvalidProtocolBufferException, so
                        // callers see one cause type either way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                // With no state to fill in, the default instance is the parse result.
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new ErrorDetail();
            case 5:
                return new ErrorDetailBuilder();
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked locking creates the parser once, even if threads race.
                if (parser == null) {
                    synchronized (ErrorDetail.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ErrorDetailBuilder extends GeneratedMessageLite.Builder<ErrorDetail, ErrorDetailBuilder> implements MessageLiteOrBuilder {
        public ErrorDetailBuilder() {
            super(ErrorDetail.defaultInstance);
        }
    }
}
