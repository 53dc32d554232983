/*
 * Builds the transaction that adds a UserPickerFragment for a room to the main container with a
 * fade, passing the users already in that room.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.userpicker.UserPickerFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserPickerTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String roomId;
    /**
     * The field holds the caller's array object, so changes the caller makes to it before invoke
     * show up in the arguments.
     */
    public final String[] usersAlreadyInRoom;

    public UserPickerTransaction(String roomId, String[] usersAlreadyInRoom) {
        super(1);
        this.roomId = roomId;
        this.usersAlreadyInRoom = usersAlreadyInRoom;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        String roomId = this.roomId;
        String[] usersAlreadyInRoom = this.usersAlreadyInRoom;
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // An empty array passes this check; only null fails.
        Intrinsics.checkNotNullParameter(usersAlreadyInRoom, "usersAlreadyInRoom");
        UserPickerFragment userPickerFragment = new UserPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ROOM_ID_KEY", roomId);
        // Stored next to the room id, under the same ROOM_ID_KEY the room info screens use.
        bundle.putStringArray("USER_PICKER_USERS_IN_ROOM_KEY", usersAlreadyInRoom);
        userPickerFragment.setArguments(bundle);
        // The tag "UserPickerFragment" is the name closeUserPicker passes to popTo.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, userPickerFragment, "UserPickerFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…, UserPickerFragment.TAG)");
        return add;
    }
}
