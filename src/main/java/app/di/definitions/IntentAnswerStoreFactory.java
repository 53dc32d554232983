/*
 * Opens the private SharedPreferences file named IntentAnswerPreferences through the object
 * c.e(scope) returns, and wraps it in a new IntentAnswerPreferences.
 */
package app.di.definitions;

import android.content.SharedPreferences;

import feed.answer.IntentAnswerPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class IntentAnswerStoreFactory extends Lambda implements Function2 {
    public static final app.di.definitions.IntentAnswerStoreFactory INSTANCE = new app.di.definitions.IntentAnswerStoreFactory();

    public IntentAnswerStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Unlike the other preference files, this name is in camel case; changing it to match them
        // would point the store at a new empty file and leave the stored answers behind.
        SharedPreferences sharedPreferences = n.a.a.a.y0.m.o1.c.e(scope).getSharedPreferences("IntentAnswerPreferences", 0);
        // A null preferences object throws NullPointerException here, before the store is built.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidContext().getShar…ES, Context.MODE_PRIVATE)");
        return new IntentAnswerPreferences(sharedPreferences);
    }
}
