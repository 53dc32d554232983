/*
 * Builds the transaction that adds a RoomInfoFragment for one room to the main container with a
 * fade.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.room.info2.RoomInfoFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomInfoGroupTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String roomId;

    public RoomInfoGroupTransaction(String roomId) {
        super(1);
        this.roomId = roomId;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        String roomId = this.roomId;
        // Checked only at invoke time; the constructor accepts any value.
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        RoomInfoFragment roomInfoFragment = new RoomInfoFragment();
        Bundle bundle = new Bundle();
        // Same key as the edit screen uses.
        bundle.putString("ROOM_ID_KEY", roomId);
        roomInfoFragment.setArguments(bundle);
        // Same tag as the edit screen, so the name closeRoomInfo passes to popTo reaches either of
        // them.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, roomInfoFragment, "RoomInfoGroupFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…d), RoomInfoFragment.TAG)");
        return add;
    }
}
