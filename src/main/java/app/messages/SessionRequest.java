/*
 * Defines a lite protocol buffer message carrying raw data bytes as field 2 and a nested Metadata
 * as field 3; no field 1 is read or written. The static setters are the shown way to fill the
 * fields, and each rejects null. getSerializedSize and writeTo both skip empty data and null
 * metadata, and the size they agree on is cached. Parsing, merging and the lookup of the default
 * instance, builder and parser go through the ordinal switch in dynamicMethod.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SessionRequest extends GeneratedMessageLite<SessionRequest, SessionRequest.SessionRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared frozen empty request, built in the static block and returned by the default-instance
     * and parse branches.
     */
    public static final SessionRequest defaultInstance;
    public static volatile Parser<SessionRequest> parser;
    /**
     * Never null: the constructor sets ByteString.EMPTY and setData refuses null.
     */
    public ByteString data;
    /**
     * Null means unset; unlike the other fields, nothing here maps it to a default for readers.
     */
    public Metadata metadata;

    public SessionRequest() {
        this.data = ByteString.EMPTY;
    }

    static {
        SessionRequest sessionRequest = new SessionRequest();
        defaultInstance = sessionRequest;
        sessionRequest.makeImmutable();
    }

    /**
     * A null value triggers throw null, a NullPointerException, before data is touched.
     */
    public static void setData(SessionRequest sessionRequest, ByteString value) {
        if (value != null) {
            sessionRequest.data = value;
            return;
        }
        throw null;
    }

    /**
     * Same null rule as setData: metadata keeps its old value when null is passed.
     */
    public static void setMetadata(SessionRequest sessionRequest, Metadata metadata) {
        if (metadata != null) {
            sessionRequest.metadata = metadata;
            return;
        }
        throw null;
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached total once it is no longer -1, so fields set after that call are not
        // reflected.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (!this.data.isEmpty()) {
            // Worked example: 5 bytes of data cost one tag byte, one length byte and the 5 bytes,
            // which gives 7.
            total = 0 + CodedOutputStream.computeBytesSize(2, this.data);
        }
        if (this.metadata != null) {
            // metadata is sized directly, since it is already known to be non-null.
            total += CodedOutputStream.computeMessageSize(3, this.metadata);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Same order and skip rules as the size calculation, so the output length equals the
        // cached total.
        if (!this.data.isEmpty()) {
            codedOutputStream.writeBytes(2, this.data);
        }
        if (this.metadata != null) {
            codedOutputStream.writeMessage(3, this.metadata);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean changed = true;
        // Dispatches on the position of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                // Merge fields from another message through the visitor.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                SessionRequest other = (SessionRequest) arg1;
                // changed is false only when data is the ByteString.EMPTY object itself; an empty
                // but separate ByteString counts as set.
                if (this.data == ByteString.EMPTY) {
                    changed = false;
                }
                this.data = visitor.visitByteString(changed, this.data, other.data != ByteString.EMPTY, other.data);
                // The metadata merge runs after data; either order gives the same fields, since
                // the two are independent.
                this.metadata = visitor.visitMessage(this.metadata, other.metadata);
                return this;
            case 2:
                // Parse fields from the input stream until the end tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            // Tag 18 is field 2 and tag 26 is field 3, both length-delimited
                            // (field number shifted left by 3, plus 2); a field 1 in the input
                            // falls to skipField.
                            if (tag == 18) {
                                this.data = ((CodedInputStream) arg0).readBytes();
                                continue;
                            } else if (tag == 26) {
                                // An existing metadata is turned into a builder before the read,
                                // so a repeated field 3 merges into it.
                                GeneratedMessageLite.Builder builder = this.metadata != null ? ((Metadata.MetadataBuilder) this.metadata.toBuilder()) : null;
                                Metadata parsed = ((CodedInputStream) arg0).readMessage(Metadata.defaultInstance.getParserForType(), (ExtensionRegistryLite) arg1);
                                this.metadata = parsed;
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.metadata = (Metadata) builder.buildPartial();
                                }
                                continue;
                            } else if (((CodedInputStream) arg0).skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The checked parse errors become a RuntimeException, with IOException
                        // first wrapped as InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new SessionRequest();
            case 5:
                return new SessionRequestBuilder();
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked locking on the volatile field builds one parser per class and
                // skips the lock after that.
                if (parser == null) {
                    synchronized (SessionRequest.class) {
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

    public static final class SessionRequestBuilder extends GeneratedMessageLite.Builder<SessionRequest, SessionRequestBuilder> implements MessageLiteOrBuilder {
        public SessionRequestBuilder() {
            super(SessionRequest.defaultInstance);
        }
    }
}
