/*
 * Defines a lite protocol buffer message with a single int number as field 1. Header nests it as
 * its own field 1 and reads it with the parser from this class's default instance. A zero number
 * is not written, so an empty Version encodes to no bytes at all. The size is cached on first use
 * and must match what writeTo emits. Merging, stream parsing and the handing out of defaults,
 * builders and the parser are chosen by ordinal in dynamicMethod.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Version extends GeneratedMessageLite<Version, Version.VersionBuilder> implements MessageLiteOrBuilder {
    /**
     * Frozen right after it is built; Header returns it from getVersion when no version is set, so
     * it must stay unchanged.
     */
    public static final Version defaultInstance;
    public static volatile Parser<Version> parser;
    /**
     * Zero is both the default and the value that gets left off the wire.
     */
    public int number;

    public Version() {
    }

    static {
        Version version = new Version();
        defaultInstance = version;
        version.makeImmutable();
    }

    @Override
    public int getSerializedSize() {
        // A cached value other than -1 short-circuits, so a number changed after the first call is
        // not re-measured.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        int value = this.number;
        if (value != 0) {
            // Worked example: a number of 3 takes one tag byte and one varint byte, so the total
            // is 2; 300 would need 3.
            total = 0 + CodedOutputStream.computeInt32Size(1, value);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int value = this.number;
        if (value != 0) {
            codedOutputStream.writeInt32(1, value);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the position of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                // Merge fields from another message through the visitor.
                Version other = (Version) arg1;
                // The visitor is handed nonzero checks as the presence flags for each side, so a
                // zero in other counts as not set.
                this.number = ((GeneratedMessageLite.Visitor) arg0).visitInt(this.number != 0, this.number, other.number != 0, other.number);
                return this;
            case 2:
                // Parse fields from the input stream until the end tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with the varint wire type (1 shifted left by 3,
                            // plus 0); if it appears more than once, the last value read wins.
                            if (tag == 8) {
                                this.number = ((CodedInputStream) arg0).readInt32();
                                continue;
                            } else if (((CodedInputStream) arg0).skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Failures surface as RuntimeException, with IOException first wrapped as
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                // The parsed number is held in this instance, so the returned default is not the
                // parse result.
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new Version();
            case 5:
                return new VersionBuilder();
            case 6:
                return defaultInstance;
            case 7:
                // The lock is taken only while parser is still null, and the inner check keeps a
                // second thread from replacing it.
                if (parser == null) {
                    synchronized (Version.class) {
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

    /**
     * Starts from the frozen default, so a new builder begins with number 0.
     */
    public static final class VersionBuilder extends GeneratedMessageLite.Builder<Version, VersionBuilder> implements MessageLiteOrBuilder {
        public VersionBuilder() {
            super(Version.defaultInstance);
        }
    }
}
