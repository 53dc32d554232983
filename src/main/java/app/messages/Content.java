/*
 * A protobuf-lite message type with no declared fields. The library drives it through
 * dynamicMethod, which hands out the shared frozen default instance, fresh instances, builders and
 * a parser created on first use. Parsing reads the input to its end and keeps nothing.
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
 * Content carried by Notice (field 2). No field of it is read, so it declares none: every field on the wire is
 * skipped while parsing, and it serializes to zero bytes.
 */
public final class Content extends GeneratedMessageLite<Content, Content.ContentBuilder> implements MessageLiteOrBuilder {
    /**
     * Created once in the static block and frozen. Both the parse case and the default-instance
     * case return this same object.
     */
    public static final Content defaultInstance;
    /**
     * Declared volatile so that the double-checked creation in dynamicMethod publishes a fully
     * built parser to other threads.
     */
    public static volatile Parser<Content> parser;

    public Content() {
    }

    static {
        Content message = new Content();
        defaultInstance = message;
        // The default instance is frozen before any caller can reach it.
        message.makeImmutable();
    }

    public static Parser<Content> parser() {
        // getParserForType goes back through dynamicMethod's parser case, so the first call builds
        // the parser.
        return defaultInstance.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        // Stores the size so the library does not ask again.
        this.memoizedSerializedSize = 0;
        return 0;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Picks the request by the enum's ordinal; any ordinal above 7 throws.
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
                        // readTag returns 0 at the end of input. For example, the bytes 08 05
                        // (field 1, varint 5) give tag 8, skipField consumes the 05, and the next
                        // readTag returns 0.
                        int tag = ((CodedInputStream) arg0).readTag();
                        // skipField returns false on an end-group tag, which also ends the loop.
                        if (tag != 0 && ((CodedInputStream) arg0).skipField(tag)) {
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in RuntimeException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // A plain I/O failure is first turned into InvalidProtocolBufferException,
                        // so both paths carry the same cause type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                // Nothing was kept, so the shared default stands for the parsed message.
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new Content();
            case 5:
                return new ContentBuilder();
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked locking: only the first caller builds the parser, and later calls
                // skip the lock.
                if (parser == null) {
                    synchronized (Content.class) {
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

    public static final class ContentBuilder extends GeneratedMessageLite.Builder<Content, ContentBuilder> implements MessageLiteOrBuilder {
        public ContentBuilder() {
            super(Content.defaultInstance);
        }
    }
}
