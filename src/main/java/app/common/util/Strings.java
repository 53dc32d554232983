/*
 * Returns false for null and otherwise the negation of n.z.l.i applied to the string.
 */
package app.common.util;

public final class Strings {
    public static final boolean isNotBlank(String str) {
        return !(str == null || n.z.l.i(str));
    }
}
