/*
 * Runnable that, when run, clears the given checkbox through setIsCheckedSilently(false), the
 * counterpart of CheckBoxCheckTask.
 */
package app.checkout.payment;

import com.evdedex.maven.android.view.BetterCheckBox;

public final class CheckBoxUncheckTask implements Runnable {
    public final BetterCheckBox checkBox;

    public CheckBoxUncheckTask(BetterCheckBox betterCheckBox) {
        this.checkBox = betterCheckBox;
    }

    @Override
    public final void run() {
        this.checkBox.setIsCheckedSilently(false);
    }
}
