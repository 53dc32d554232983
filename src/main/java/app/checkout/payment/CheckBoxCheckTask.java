/*
 * Runnable that, when run, sets the given checkbox checked through setIsCheckedSilently(true), the
 * counterpart of CheckBoxUncheckTask.
 */
package app.checkout.payment;

import com.evdedex.maven.android.view.BetterCheckBox;

public final class CheckBoxCheckTask implements Runnable {
    public final BetterCheckBox checkBox;

    public CheckBoxCheckTask(BetterCheckBox betterCheckBox) {
        this.checkBox = betterCheckBox;
    }

    @Override
    public final void run() {
        this.checkBox.setIsCheckedSilently(true);
    }
}
