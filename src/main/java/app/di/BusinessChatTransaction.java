/*
 * Builds the transaction that opens a RoomFragment as a business chat. The room id and the
 * prefilled input text go into its arguments, and the fragment is added to the main container with
 * a fade under the tag "p_businesschat".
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

public final class BusinessChatTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    public final String roomId;
    public final String inputText;

    public BusinessChatTransaction(String roomId, String inputText) {
        super(1);
        this.roomId = roomId;
        this.inputText = inputText;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyFadeAnimation(transaction);
        String roomId = this.roomId;
        String inputText = this.inputText;
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // Both values are checked only here. An empty inputText passes the check, and
        // RoomTransaction stores exactly that under the same key.
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        RoomFragment roomFragment = new RoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ROOM_KEY", roomId);
        bundle.putString("INPUT_TEXT_KEY", inputText);
        roomFragment.setArguments(bundle);
        // This tag is also the back stack name used by showBusinessChat. popToBusinessChat and
        // returnToBusinessChat pop back to it, and showRoom uses it for the business room type.
        FragmentTransaction add = transaction.add(R.id.activity_main_container, roomFragment, "p_businesschat");
        Intrinsics.checkNotNullExpressionValue(add, "add(MAIN_FLOW_CONTAINER,…oomFragment.BUSINESS_TAG)");
        return add;
    }
}
