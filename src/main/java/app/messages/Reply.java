/*
 * Defines a lite protocol buffer message with an int code as field 1, a nested ErrorDetail as
 * field 2 and body bytes as field 3. The static setters fill detail and body and reject null.
 * getSerializedSize and writeTo skip a zero code, a null detail and an empty body in the same way,
 * so the cached size always fits the bytes written. dynamicMethod runs merging and stream parsing
 * and hands out the shared frozen default, new instances, builders and a parser that is built
 * once.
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

public final class Reply extends GeneratedMessageLite<Reply, Reply.ReplyBuilder> implements MessageLiteOrBuilder {
    /**
     * Frozen in the static block; getDetail returns the ErrorDetail default and this instance is
     * returned by several dispatch branches, so neither may be changed.
     */
    public static final Reply defaultInstance;
    public static volatile Parser<Reply> parser;
    /**
     * Begins as ByteString.EMPTY from the constructor and is kept non-null by setBody's check.
     */
    public ByteString body;
    public int code;
    /**
     * Null means unset; getDetail turns it into the ErrorDetail default for readers.
     */
    public ErrorDetail detail;

    public Reply() {
        this.body = ByteString.EMPTY;
    }

    static {
        Reply reply = new Reply();
        defaultInstance = reply;
        reply.makeImmutable();
    }

    public static void setDetail(Reply reply, ErrorDetail errorDetail) {
        if (errorDetail != null) {
            reply.detail = errorDetail;
            return;
        }
        throw null;
    }

    /**
     * Rejects null with a NullPointerException from throw null, so body never becomes null through
     * this path.
     */
    public static void setBody(Reply reply, ByteString value) {
        if (value != null) {
            reply.body = value;
            return;
        }
        throw null;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once stored, the total is reused on every later call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        int codeValue = this.code;
        if (codeValue != 0) {
            // Worked example: a code of 5 fits one varint byte, so field 1 takes 2 bytes with its
            // tag.
            total = 0 + CodedOutputStream.computeInt32Size(1, codeValue);
        }
        if (this.detail != null) {
            total += CodedOutputStream.computeMessageSize(2, getDetail());
        }
        if (!this.body.isEmpty()) {
            // Worked example: a body of 10 bytes costs one tag byte, one length byte and the 10
            // bytes, which gives 12.
            total += CodedOutputStream.computeBytesSize(3, this.body);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes in field order 1, 2, 3 under the same conditions as the size sum above.
        int codeValue = this.code;
        if (codeValue != 0) {
            codedOutputStream.writeInt32(1, codeValue);
        }
        if (this.detail != null) {
            codedOutputStream.writeMessage(2, getDetail());
        }
        if (!this.body.isEmpty()) {
            codedOutputStream.writeBytes(3, this.body);
        }
    }

    public ErrorDetail getDetail() {
        ErrorDetail errorDetail = this.detail;
        return errorDetail == null ? ErrorDetail.defaultInstance : errorDetail;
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
                Reply other = (Reply) arg1;
                // A zero code on either side is passed to the visitor as not present.
                this.code = visitor.visitInt(this.code != 0, this.code, other.code != 0, other.code);
                this.detail = visitor.visitMessage(this.detail, other.detail);
                // changed becomes false only when body is the ByteString.EMPTY object itself;
                // other's body counts as present by the same identity test.
                if (this.body == ByteString.EMPTY) {
                    changed = false;
                }
                this.body = visitor.visitByteString(changed, this.body, other.body != ByteString.EMPTY, other.body);
                return this;
            case 2:
                // Parse fields from the input stream until the end tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            // Tags are the field number shifted left by 3 plus the wire type: 8 is
                            // code as a varint, 18 is detail and 26 is body, both
                            // length-delimited.
                            if (tag == 8) {
                                this.code = ((CodedInputStream) arg0).readInt32();
                                continue;
                            } else if (tag == 18) {
                                // Building from an existing detail before reading lets a repeated
                                // field 2 merge into the stored one rather than discard it.
                                GeneratedMessageLite.Builder builder = this.detail != null ? ((ErrorDetail.ErrorDetailBuilder) this.detail.toBuilder()) : null;
                                // Reads the nested bytes with the parser from ErrorDetail and
                                // passes the extension registry from arg1 along.
                                ErrorDetail parsed = ((CodedInputStream) arg0).readMessage(ErrorDetail.parser(), (ExtensionRegistryLite) arg1);
                                this.detail = parsed;
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.detail = (ErrorDetail) builder.buildPartial();
                                }
                                continue;
                            } else if (tag == 26) {
                                this.body = ((CodedInputStream) arg0).readBytes();
                                continue;
                            } else if (((CodedInputStream) arg0).skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // IOException is rewrapped as InvalidProtocolBufferException so that
                        // callers see one kind of parse failure inside the RuntimeException.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new Reply();
            case 5:
                return new ReplyBuilder();
            case 6:
                return defaultInstance;
            case 7:
                // The first check avoids the lock after setup; the second, under the class lock,
                // makes sure only one parser is ever stored.
                if (parser == null) {
                    synchronized (Reply.class) {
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

    public static final class ReplyBuilder extends GeneratedMessageLite.Builder<Reply, ReplyBuilder> implements MessageLiteOrBuilder {
        public ReplyBuilder() {
            super(Reply.defaultInstance);
        }
    }
}
