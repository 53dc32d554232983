package support.outline.text.util;

import java.util.List;

/**
 * Stand-in for the app's R8 outline class (R8 GeneratedOutlineSupport, also named e.d.a.a.a) under
 * the readable name some files give it: the shared StringBuilder snippets of the toString methods,
 * written out on the real class.
 */
public final class Outlines {
    private Outlines() {
    }

    /** new StringBuilder(start) */
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    /** append a value, then end, and build */
    public static String appendAndFinish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** append an int, then end, and build */
    public static String appendIntAndFinish(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** append a boolean, then end, and build */
    public static String appendBooleanAndFinish(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** append a list, then end, and build */
    public static String appendListAndFinish(StringBuilder builder, List<?> value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Koin definition body: parameter checks, then named(name) */
    public static i0.b.b.k.b checkedQualifier(Object scope, String scopeName, Object parameters, String parametersName,
            String name) {
        return e.d.a.a.a.K(scope, scopeName, parameters, parametersName, name);
    }
}
