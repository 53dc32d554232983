/*
 * Builds the transaction that shows a BusinessInfoFragment in the context of a room. The business
 * id, the room id and a visible block button go into its arguments, and the fragment is added to
 * the main container with a fade.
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

public final class BusinessInfoRoomTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String mavenId;
    public final String roomMatrixId;

    public BusinessInfoRoomTransaction(String mavenId, String roomMatrixId) {
        super(1);
        this.mavenId = mavenId;
        this.roomMatrixId = roomMatrixId;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        String mavenId = this.mavenId;
        String roomMatrixId = this.roomMatrixId;
        Intrinsics.checkNotNullParameter(mavenId, "mavenId");
        // Both ids are checked here at invoke time; the constructor stores them without checking.
        Intrinsics.checkNotNullParameter(roomMatrixId, "roomMatrixId");
        BusinessInfoFragment businessInfoFragment = new BusinessInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_MAVEN_ID", mavenId);
        // False keeps the block button. This bundle differs from BusinessInfoBlockTransaction's
        // only by this flag and KEY_ROOM_MATRIX_ID, which that variant leaves out.
        bundle.putBoolean("HIDE_BLOCK_BUTTON", false);
        bundle.putString("KEY_ROOM_MATRIX_ID", roomMatrixId);
        businessInfoFragment.setArguments(bundle);
        // The tag equals the name FlowRouter.showBusinessInfoForRoom records on the back stack.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, businessInfoFragment, "BusinessInfoFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…BusinessInfoFragment.TAG)");
        return add;
    }
}
