/*
 * Builds the transaction that adds a LocationPickerFragment for one room to the main container
 * with the right-left animation. Its tag, "NewIntentFragment", matches the name used by
 * FlowRouter.showNewIntent.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.streettext.LocationPickerFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewIntentTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String roomId;

    public NewIntentTransaction(String roomId) {
        super(1);
        this.roomId = roomId;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyRightLeftAnimation(transaction);
        String roomId = this.roomId;
        // Checked at invoke time, not in the constructor.
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        LocationPickerFragment newIntentFragment = new LocationPickerFragment();
        Bundle bundle = new Bundle();
        // The room id is a String stored with putSerializable, so the value under "ROOM_KEY" is
        // that String itself.
        bundle.putSerializable("ROOM_KEY", roomId);
        newIntentFragment.setArguments(bundle);
        FragmentTransaction add = transaction.add(R.id.activity_main_container, newIntentFragment, "NewIntentFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…cationPickerFragment.TAG)");
        return add;
    }
}
