/*
 * Identity mapping for RxJava chains: casts the value to a Completable, throws if it is null, and
 * returns the same object unchanged.
 */
package app.shoppingbag.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CompletableUnwrapper<T, R> implements Function {
   public static final CompletableUnwrapper INSTANCE = new CompletableUnwrapper<>();

   @Override
   public Object apply(Object value) {
      io.reactivex.Completable completable = (io.reactivex.Completable)value;
      Intrinsics.checkNotNullParameter(completable, "it");
      return completable;
   }
}
