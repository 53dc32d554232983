package e.d.a.a;

import android.widget.EditText;

import io.reactivex.SingleSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stand-in for the obfuscated name of the app's R8 outline class (R8 GeneratedOutlineSupport):
 * shared snippets of StringBuilder and Kotlin Intrinsics calls, and of Koin definition-parameter
 * reads, written out on the real classes.
 */
public final class a {
    private a() {
    }

    /** new StringBuilder(start) */
    public static StringBuilder z(String start) {
        return new StringBuilder(start);
    }

    /** append a string, then end, and build */
    public static String r(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** append an int, then end, and build */
    public static String q(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** append an object, then end, and build */
    public static String t(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** append a boolean, then end, and build */
    public static String u(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** append three strings and build */
    public static String s(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** three checkNotNullParameter calls */
    public static void Q(Object first, String firstName, Object second, String secondName, Object third,
            String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    /** the text of a synthetic view property, checked not null: view.text.toString() */
    public static String d(EditText view, String name) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        return view.getText().toString();
    }

    /** single.ignoreElement(), checked not null */
    public static <T> e0.b.c0.e.a.h<T> x(SingleSource<T> single, String expression) {
        e0.b.c0.e.a.h<T> completable = new e0.b.c0.e.a.h<>(single);
        Intrinsics.checkNotNullExpressionValue(completable, expression);
        return completable;
    }

    /** Koin definition body: parameter checks, then params.elementAt(index, type) */
    public static Object Y(Object scope, String scopeName, Object parameters, String parametersName, Class<?> type,
            int index) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return definitionParameters(parameters).elementAt(index, Reflection.getOrCreateKotlinClass(type));
    }

    /** Koin definition body: parameter checks, then params.get(index) */
    public static Object T(Object scope, String scopeName, Object parameters, String parametersName, int index) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return definitionParameters(parameters).get(index);
    }

    /** Koin definition body: parameter checks, then named(name) */
    public static i0.b.b.k.b K(Object scope, String scopeName, Object parameters, String parametersName, String name) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return n.a.a.a.y0.m.o1.c.i0(name);
    }

    private static DefinitionParameters definitionParameters(Object parameters) {
        return (DefinitionParameters) parameters;
    }
}
