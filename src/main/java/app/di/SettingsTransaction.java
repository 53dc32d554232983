/*
 * Supplies the stateless transaction that adds a SettingsFragment, with no arguments, to the main
 * container after a fade.
 */
package app.di;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.settings.SettingsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * A single shared instance; invoke reads no fields.
     */
    public static final SettingsTransaction INSTANCE = new SettingsTransaction();

    public SettingsTransaction() {
        super(1);
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        // The tag equals the back stack name FlowRouter.showSettings records.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, new SettingsFragment(), "SettingsFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…(), SettingsFragment.TAG)");
        return add;
    }
}
