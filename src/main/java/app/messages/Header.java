/*
 * Defines a lite protocol buffer message with two optional fields: a nested Version as field 1 and
 * an int flags value as field 2. getSerializedSize and writeTo use the same order and the same
 * skip rules, so a null version or zero flags never reaches the wire, and a change to one method
 * has to be made in the other too. dynamicMethod does all other work by the ordinal of the
 * requested operation. Its stream branch fills this instance tag by tag. Its other branches hand
 * out the shared frozen default, new instances, builders or a lazily built parser.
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

public final class Header extends GeneratedMessageLite<Header, Header.HeaderBuilder> implements MessageLiteOrBuilder {
    /**
     * Built once in the static block and then frozen with makeImmutable, so every caller shares it
     * and it must not be changed.
     */
    public static final Header defaultInstance;
    /**
     * Volatile so that the double-checked locking in case 7 shows other threads a fully built
     * parser.
     */
    public static volatile Parser<Header> parser;
    public int flags;
    /**
     * Null means unset, and writing skips it; read it through getVersion to get the empty default
     * instead of null.
     */
    public Version version;

    public Header() {
    }

    static {
        Header header = new Header();
        defaultInstance = header;
        header.makeImmutable();
    }

    /**
     * A null version reaches throw null, which raises a NullPointerException and leaves the field
     * unchanged.
     */
    public static void setVersion(Header header, Version version) {
        if (version != null) {
            header.version = version;
            return;
        }
        throw null;
    }

    @Override
    public int getSerializedSize() {
        // The field holds -1 until the first call and holds the cached total after it; nothing in
        // this class resets it, so set the fields before the size is first asked for.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (this.version != null) {
            // Worked example: a Version whose number is 3 encodes as 2 bytes, so field 1 costs one
            // tag byte, one length byte and those 2 bytes, which gives 4.
            total = 0 + CodedOutputStream.computeMessageSize(1, getVersion());
        }
        int flagsValue = this.flags;
        if (flagsValue != 0) {
            // A negative flags value is sign-extended by int32 encoding, so it takes 10 value
            // bytes plus one tag byte.
            total += CodedOutputStream.computeInt32Size(2, flagsValue);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.version != null) {
            codedOutputStream.writeMessage(1, getVersion());
        }
        int flagsValue = this.flags;
        if (flagsValue != 0) {
            codedOutputStream.writeInt32(2, flagsValue);
        }
    }

    public Version getVersion() {
        Version current = this.version;
        return current == null ? Version.defaultInstance : current;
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
                Header other = (Header) arg1;
                // Each side's flags count as present only when nonzero, so a zero in other is
                // treated as not set.
                this.version = visitor.visitMessage(this.version, other.version);
                this.flags = visitor.visitInt(this.flags != 0, this.flags, other.flags != 0, other.flags);
                return this;
            case 2:
                // Parse fields from the input stream until the end tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type (1 shifted
                            // left by 3, plus 2); tag 16 below is field 2 with the varint type (2
                            // shifted left by 3, plus 0).
                            if (tag == 10) {
                                // If a version is already held, its builder is taken before
                                // reading, so a repeated field 1 merges into the earlier value
                                // instead of replacing it.
                                GeneratedMessageLite.Builder builder = this.version != null ? ((Version.VersionBuilder) this.version.toBuilder()) : null;
                                Version parsed = ((CodedInputStream) arg0).readMessage(Version.defaultInstance.getParserForType(), (ExtensionRegistryLite) arg1);
                                this.version = parsed;
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.version = (Version) builder.buildPartial();
                                }
                                continue;
                            } else if (tag == 16) {
                                this.flags = ((CodedInputStream) arg0).readInt32();
                                continue;
                            } else if (((CodedInputStream) arg0).skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                // The parsed values are held in this instance, so callers do not use the returned
                // default as the result.
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new Header();
            case 5:
                return new HeaderBuilder();
            case 6:
                return defaultInstance;
            case 7:
                // Unsynchronized check first so the lock is skipped once a parser exists; the
                // second check inside the lock keeps two threads from each building one.
                if (parser == null) {
                    synchronized (Header.class) {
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

    public static final class HeaderBuilder extends GeneratedMessageLite.Builder<Header, HeaderBuilder> implements MessageLiteOrBuilder {
        public HeaderBuilder() {
            super(Header.defaultInstance);
        }
    }
}
