/*
 * Builds the transaction that adds a BusinessInfoFragment for one business id to the main
 * container with a fade, with the block button hidden.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.brand.block.BusinessInfoFragment;
import app.catalog.MessageUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BusinessInfoBlockTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String mavenId;

    public BusinessInfoBlockTransaction(String mavenId) {
        super(1);
        this.mavenId = mavenId;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        String mavenId = this.mavenId;
        // Checked at invoke time; the constructor accepts any value, null included.
        Intrinsics.checkNotNullParameter(mavenId, "mavenId");
        BusinessInfoFragment businessInfoFragment = new BusinessInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_MAVEN_ID", mavenId);
        // True here and false in BusinessInfoRoomTransaction, which also passes a room id. Both
        // variants use the tag "BusinessInfoFragment", so the tag and back stack name cannot tell
        // them apart.
        bundle.putBoolean("HIDE_BLOCK_BUTTON", true);
        businessInfoFragment.setArguments(bundle);
        FragmentTransaction add = transaction.add(R.id.activity_main_container, businessInfoFragment, "BusinessInfoFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…BusinessInfoFragment.TAG)");
        return add;
    }
}
