package app.checkout.yourinformation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A click listener that processes the given action at the action provided function
 * @param actionProvider A function that provides the necessary action to perform on click
 */
public final class ActionClickListener implements View.OnClickListener {
  /**
   * The provider is called on every click, so the action is chosen at click time rather than when
   * the listener is created.
   */
  public final Function0<Function0<Unit>> actionProvider;

  public ActionClickListener(@NotNull Function0<? extends Function0<Unit>> actionProvider) {
    Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
    this.actionProvider = (Function0<Function0<Unit>>) (Function0) actionProvider;
  }

  @Override
  public void onClick(@Nullable View view) {
    // A null action makes the click do nothing. The clicked view is ignored and may be null.
    Function0<Unit> action = this.actionProvider.invoke();
    if (action != null) {
      action.invoke();
    }
  }
}
