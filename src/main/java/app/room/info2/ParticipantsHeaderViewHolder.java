/*
 * Shows the header of the participants section: a participant count rendered through a format
 * string resource, and an add-participant button. The button's click listener is built once in the
 * constructor from the function the adapter supplies, so it survives rebinding. Bind rewrites only
 * the count text.
 */
package app.room.info2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdedex.maven.android.R;

import app.resources.ids.ResourceIds;
import app.common.util.Item;
import app.room.info2.ListItem.ParticipantsHeaderItem;
import app.view.layout.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParticipantsHeaderViewHolder extends BaseViewHolder<Item> {
    public final TextView participantsNumber;
    public final ConstraintLayout addParticipantButton;

    public ParticipantsHeaderViewHolder(LayoutInflater layoutInflater,
                                        ViewGroup parent,
                                        Function0<Unit> addParticipantsClickListener) {
        super(layoutInflater, parent, R.layout.room_info_participants_header_item);
        participantsNumber = itemView.findViewById(ResourceIds.room_info_participant_number);
        addParticipantButton =
                itemView.findViewById(ResourceIds.room_info_add_participant_button);
        addParticipantButton.setOnClickListener(new AddParticipantsClickListener(
                addParticipantsClickListener));
    }

    @Override public void bind(Item item) {
        ParticipantsHeaderItem participantsHeaderItem = (ParticipantsHeaderItem) item;
        // The count is the format argument of room_info_participants_count_format, so for
        // numberOfParticipants 5 the text is what that resource produces with 5 substituted. The
        // cast above requires a ParticipantsHeaderItem.
        participantsNumber.setText(itemView.getResources().getString(
                R.string.room_info_participants_count_format,
                participantsHeaderItem.numberOfParticipants));
    }

}
