/*
 * Value object that carries a fragment tag. Equality, hashing and toString all derive from
 * fragmentTag alone, and a null tag is allowed.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class OnTopChangedEvent {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared instance with a null tag; EmptyEventFilter compares against this exact object.
     */
    public static final OnTopChangedEvent EMPTY = new OnTopChangedEvent(null);
    public final String fragmentTag;

    public static final class Companion {
        /**
         * The argument is ignored.
         */
        public Companion(n.u.c.f marker) {
        }
    }

    public OnTopChangedEvent(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    @Override
    public int hashCode() {
        String str = this.fragmentTag;
        if (str != null) {
            return str.hashCode();
        }
        // A null tag hashes to 0, which keeps hashing consistent with equals() for two events with
        // null tags.
        return 0;
    }

    @Override
    public String toString() {
        return "OnTopChanged(fragmentTag=" + this.fragmentTag + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnTopChangedEvent) {
                OnTopChangedEvent onTopChangedEvent = (OnTopChangedEvent) obj;
                if (Intrinsics.areEqual(this.fragmentTag, onTopChangedEvent.fragmentTag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
