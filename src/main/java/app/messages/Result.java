/*
 * Defines a lite protocol buffer message with a nested ErrorDetail as field 1 and an int errorCode
 * as field 2. A null detail or a zero errorCode is left out of both the size sum and the written
 * bytes, and the two methods must keep the same order. The size is cached after the first call.
 * dynamicMethod covers the remaining operations by ordinal: merging through a visitor, parsing
 * from a CodedInputStream, and handing out the frozen default, new objects and a shared parser.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Result extends GeneratedMessageLite<Result, Result.ResultBuilder> implements MessageLiteOrBuilder {
    /**
     * Made and frozen in the static block; it is the shared empty Result and is what getDetail's
     * counterpart falls back to in readers of this type.
     */
    public static final Result defaultInstance;
    public static volatile Parser<Result> parser;
    /**
     * Null until set; getDetail hides null by returning the ErrorDetail default instance.
     */
    public ErrorDetail detail;
    /**
     * Encoded only when nonzero, so a code of 0 is the same as no code after a round trip.
     */
    public int errorCode;

    public Result() {
    }

    static {
        Result result = new Result();
        defaultInstance = result;
        result.makeImmutable();
    }

    /**
     * Passing null reaches throw null, a NullPointerException, and detail keeps its previous
     * value.
     */
    public static void setDetail(Result result, ErrorDetail errorDetail) {
        if (errorDetail != null) {
            result.detail = errorDetail;
            return;
        }
        throw null;
    }

    @Override
    public int getSerializedSize() {
        // The first call stores the total, and later calls return it without looking at the
        // fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (this.detail != null) {
            // Worked example: an ErrorDetail that encodes to 7 bytes makes field 1 cost 1 tag
            // byte, 1 length byte and 7, which gives 9.
            total = 0 + CodedOutputStream.computeMessageSize(1, getDetail());
        }
        int codeValue = this.errorCode;
        if (codeValue != 0) {
            // A negative errorCode costs 11 bytes here, because int32 encoding sign-extends it to
            // 10 varint bytes.
            total += CodedOutputStream.computeInt32Size(2, codeValue);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.detail != null) {
            codedOutputStream.writeMessage(1, getDetail());
        }
        int codeValue = this.errorCode;
        if (codeValue != 0) {
            codedOutputStream.writeInt32(2, codeValue);
        }
    }

    public ErrorDetail getDetail() {
        ErrorDetail errorDetail = this.detail;
        return errorDetail == null ? ErrorDetail.defaultInstance : errorDetail;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the position of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                // Merge fields from another message through the visitor.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Result other = (Result) arg1;
                // detail is merged first and errorCode second; a zero code on either side counts
                // as absent.
                this.detail = visitor.visitMessage(this.detail, other.detail);
                this.errorCode = visitor.visitInt(this.errorCode != 0, this.errorCode, other.errorCode != 0, other.errorCode);
                return this;
            case 2:
                // Parse fields from the input stream until the end tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type and tag 16 is
                            // field 2 as a varint; each is the field number shifted left by 3 plus
                            // the wire type.
                            if (tag == 10) {
                                // Taking a builder from the current detail before the read means a
                                // second field 1 merges into the first.
                                GeneratedMessageLite.Builder builder = this.detail != null ? ((ErrorDetail.ErrorDetailBuilder) this.detail.toBuilder()) : null;
                                ErrorDetail parsed = ((CodedInputStream) arg0).readMessage(ErrorDetail.parser(), (ExtensionRegistryLite) arg1);
                                this.detail = parsed;
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.detail = (ErrorDetail) builder.buildPartial();
                                }
                                continue;
                            } else if (tag == 16) {
                                // If field 2 appears more than once, the last value read is kept.
                                this.errorCode = ((CodedInputStream) arg0).readInt32();
                                continue;
                            } else if (((CodedInputStream) arg0).skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped as unchecked so the dispatch method needs no throws clause;
                        // values already read remain on this instance.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return defaultInstance;
            case 3:
                return null;
            case 4:
                // A new mutable Result with null detail and zero errorCode, apart from the frozen
                // default.
                return new Result();
            case 5:
                return new ResultBuilder();
            case 6:
                return defaultInstance;
            case 7:
                if (parser == null) {
                    synchronized (Result.class) {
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

    public static final class ResultBuilder extends GeneratedMessageLite.Builder<Result, ResultBuilder> implements MessageLiteOrBuilder {
        public ResultBuilder() {
            super(Result.defaultInstance);
        }
    }
}
