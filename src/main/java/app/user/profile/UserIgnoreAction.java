/*
 * Closed set of actions for the ignored-user fold. Block and Unblock each carry a user id, and
 * NoOp is a shared instance with no data. Block and Unblock compare and hash by id alone: two
 * actions of the same class with the same id are equal, and a null id hashes to 0.
 */
package app.user.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserIgnoreAction {

    public UserIgnoreAction() {
    }

    public static abstract class IgnoreChange extends UserIgnoreAction {

        public static final class Block extends IgnoreChange {
            public final String id;

            public Block(String str) {
                super(null);
                this.id = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    // The class is checked first, so Block("a") never equals Unblock("a") even
                    // though their ids match.
                    return (obj instanceof Block) && Intrinsics.areEqual(this.id, ((Block) obj).id);
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.id;
                // A null id hashes to 0, which stays consistent with the null-safe equality above.
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                // Renders as Block(id=...), for example Block(id=u1); a null id prints as
                // Block(id=null).
                StringBuilder builder = new StringBuilder("Block(id=");
                builder.append(this.id);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class Unblock extends IgnoreChange {
            public final String id;

            public Unblock(String str) {
                super(null);
                this.id = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof Unblock) && Intrinsics.areEqual(this.id, ((Unblock) obj).id);
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.id;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("Unblock(id=");
                builder.append(this.id);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Passes null on to UserIgnoreAction's marker constructor, which ignores it.
         */
        public IgnoreChange(DefaultConstructorMarker marker) {
            super(null);
        }
    }

    public static final class NoOp extends UserIgnoreAction {
        /**
         * NoOp does not override equals, so only this shared instance is equal to itself; a
         * separately constructed NoOp would not equal it.
         */
        public static final NoOp INSTANCE = new NoOp();

        public NoOp() {
            super(null);
        }
    }

    public UserIgnoreAction(DefaultConstructorMarker marker) {
    }
}
