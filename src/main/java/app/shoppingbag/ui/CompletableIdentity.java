/*
 * Identity function that only casts its input to Completable; the view model passes it to
 * flatMapCompletable to run a Completable carried inside a Single.
 */
package app.shoppingbag.ui;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class CompletableIdentity<T, R>
  implements Function
{
  public static final CompletableIdentity INSTANCE = new CompletableIdentity();
  
  public final Object apply(Object it)
  {
    Completable localCompletable = (Completable)it;
    return localCompletable;
  }
}
