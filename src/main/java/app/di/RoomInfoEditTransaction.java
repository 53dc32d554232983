/*
 * Builds the transaction that adds a RoomInfoEditFragment for one room to the main container with
 * a fade.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.room.info.RoomInfoEditFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomInfoEditTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String roomId;

    public RoomInfoEditTransaction(String roomId) {
        super(1);
        this.roomId = roomId;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        String roomId = this.roomId;
        // Checked only at invoke time.
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        RoomInfoEditFragment roomInfoEditFragment = new RoomInfoEditFragment();
        Bundle bundle = new Bundle();
        // Same key as RoomInfoGroupTransaction and UserPickerTransaction use for their room ids.
        bundle.putString("ROOM_ID_KEY", roomId);
        roomInfoEditFragment.setArguments(bundle);
        // Shares the tag "RoomInfoGroupFragment" with RoomInfoGroupTransaction.
        // FlowRouter.onRoomImageCropped looks up this tag and casts the result to
        // RoomInfoEditFragment.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, roomInfoEditFragment, "RoomInfoGroupFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…RoomInfoEditFragment.TAG)");
        return add;
    }
}
