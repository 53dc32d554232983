/*
 * Defines a lite protocol buffer message holding an int level as field 1, a nested Content as
 * field 2 and raw payload bytes as field 3. The wire form leaves out every field that holds its
 * default: zero level, null content or empty payload. getSerializedSize caches the total that
 * writeTo later matches byte for byte, so the order and the conditions in the two methods must
 * stay in step. Parsing, merging, instance and builder creation and parser lookup all go through
 * dynamicMethod, which switches on the ordinal of the requested operation.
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

public final class Notice extends GeneratedMessageLite<Notice, Notice.NoticeBuilder> implements MessageLiteOrBuilder {
    public static final Notice defaultInstance;
    public static volatile Parser<Notice> parser;
    public Content content;
    /**
     * Written only when nonzero, so a level of 0 cannot be told apart from an unset one after a
     * round trip.
     */
    public int level;
    public ByteString payload;

    public Notice() {
        // Starts as the shared empty ByteString so that payload is never null; the merge branch
        // checks for that exact object.
        this.payload = ByteString.EMPTY;
    }

    static {
        Notice notice = new Notice();
        defaultInstance = notice;
        notice.makeImmutable();
    }

    /**
     * A null content raises a NullPointerException through throw null, and the field keeps its old
     * value.
     */
    public static void setContent(Notice notice, Content content) {
        if (content != null) {
            notice.content = content;
            return;
        }
        throw null;
    }

    @Override
    public int getSerializedSize() {
        // A cached total other than -1 is returned as is, so fields changed after the first call
        // are not counted again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        int levelValue = this.level;
        if (levelValue != 0) {
            // Worked example: a level of 300 needs two varint bytes, so with its one tag byte
            // field 1 costs 3 bytes.
            total = 0 + CodedOutputStream.computeInt32Size(1, levelValue);
        }
        if (this.content != null) {
            total += CodedOutputStream.computeMessageSize(2, getContent());
        }
        if (!this.payload.isEmpty()) {
            // Worked example: a 200-byte payload costs one tag byte, two bytes for the length 200
            // and the 200 data bytes, which gives 203.
            total += CodedOutputStream.computeBytesSize(3, this.payload);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int levelValue = this.level;
        if (levelValue != 0) {
            codedOutputStream.writeInt32(1, levelValue);
        }
        if (this.content != null) {
            // getContent is used, but content is non-null here, so the stored message is what gets
            // written.
            codedOutputStream.writeMessage(2, getContent());
        }
        if (!this.payload.isEmpty()) {
            codedOutputStream.writeBytes(3, this.payload);
        }
    }

    public Content getContent() {
        Content current = this.content;
        return current == null ? Content.defaultInstance : current;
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
                Notice other = (Notice) arg1;
                this.level = visitor.visitInt(this.level != 0, this.level, other.level != 0, other.level);
                this.content = visitor.visitMessage(this.content, other.content);
                // Presence is tested by identity with ByteString.EMPTY rather than isEmpty, so an
                // empty ByteString that is a different object counts as set.
                if (this.payload == ByteString.EMPTY) {
                    changed = false;
                }
                this.payload = visitor.visitByteString(changed, this.payload, other.payload != ByteString.EMPTY, other.payload);
                return this;
            case 2:
                // Parse fields from the input stream until the end tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint, tag 18 is field 2 and tag 26 is field
                            // 3, both length-delimited (field number shifted left by 3, plus the
                            // wire type).
                            if (tag == 8) {
                                this.level = ((CodedInputStream) arg0).readInt32();
                                continue;
                            } else if (tag == 18) {
                                // An existing content is turned into a builder first, so a second
                                // field 2 in the stream merges into it rather than overwriting it.
                                GeneratedMessageLite.Builder builder = this.content != null ? ((Content.ContentBuilder) this.content.toBuilder()) : null;
                                Content parsed = ((CodedInputStream) arg0).readMessage(Content.defaultInstance.getParserForType(), (ExtensionRegistryLite) arg1);
                                this.content = parsed;
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.content = (Content) builder.buildPartial();
                                }
                                continue;
                            } else if (tag == 26) {
                                // A repeated field 3 replaces the earlier bytes, so the last
                                // payload read wins.
                                this.payload = ((CodedInputStream) arg0).readBytes();
                                continue;
                            } else if (((CodedInputStream) arg0).skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure paths end as a RuntimeException, and IOException is first
                        // wrapped as an InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return defaultInstance;
            case 3:
                return null;
            case 4:
                // Gives a fresh mutable instance with the constructor defaults, unlike the frozen
                // shared one from cases 0 and 6.
                return new Notice();
            case 5:
                return new NoticeBuilder();
            case 6:
                return defaultInstance;
            case 7:
                if (parser == null) {
                    synchronized (Notice.class) {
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

    public static final class NoticeBuilder extends GeneratedMessageLite.Builder<Notice, NoticeBuilder> implements MessageLiteOrBuilder {
        public NoticeBuilder() {
            super(Notice.defaultInstance);
        }
    }
}
