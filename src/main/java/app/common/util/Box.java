/*
 * A mutable single-slot holder whose value can be read directly or removed with take. Equality and
 * hash follow the current value, so they change whenever value is reassigned or taken.
 */
package app.common.util;

import kotlin.jvm.internal.Intrinsics;

public final class Box<T> {
    public T value;

    public Box(T t) {
        this.value = t;
    }

    public final boolean hasValue() {
        return this.value != null;
    }

    /**
     * Returns the value and clears the slot, so a second call returns null and hasValue then
     * reports false.
     */
    public final T take() {
        T t = this.value;
        this.value = null;
        return t;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Box) && Intrinsics.areEqual(this.value, ((Box) obj).value);
        }
        return true;
    }

    @Override
    public int hashCode() {
        T t = this.value;
        if (t != null) {
            return t.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Box(value=");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }
}
