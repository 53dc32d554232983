/*
 * Builds the transaction that adds a RoomFragment for one room to the main container with a fade,
 * under a tag chosen by the caller.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.chat.ui2.RoomFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String roomId;
    /**
     * FlowRouter.showRoom passes "p_businesschat" or "p_intentroom", the same string it uses as
     * the back stack name.
     */
    public final String tag;

    public RoomTransaction(String roomId, String tag) {
        super(1);
        this.roomId = roomId;
        this.tag = tag;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        String roomId = this.roomId;
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        RoomFragment roomFragment = new RoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ROOM_KEY", roomId);
        // The prefilled text is empty; BusinessChatTransaction fills the same key with text from
        // its caller.
        bundle.putString("INPUT_TEXT_KEY", "");
        roomFragment.setArguments(bundle);
        // The tag is not null-checked here, unlike roomId.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, roomFragment, this.tag);
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…newInstance(roomId), tag)");
        return add;
    }
}
