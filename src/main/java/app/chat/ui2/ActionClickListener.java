/*
 * Click listener that ignores the clicked view and runs two callbacks in sequence: the stored
 * action, then the picker item's click callback.
 */
package app.chat.ui2;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the given action, then the picker item's own click callback.
 */
public final class ActionClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View unused) {
    // The stored action runs first; if it throws, the item's callback is never reached.
    primaryAction.invoke();
    secondaryHost.onClickListener.invoke();
  }

  public ActionClickListener(Function0 primaryAction, PickerItem secondaryHost) {
    this.primaryAction = primaryAction;
    this.secondaryHost = secondaryHost;
  }

  public final Function0 primaryAction;
  public final PickerItem secondaryHost;
}
