/*
 * A row view for one answer. The constructor finds the views once and wires the read-more toggles,
 * link taps and invite tap to a MyAnswersListener. bind fills the views from a MyAnswersItem and
 * stores it. The callbacks read that item back through getItemOf when clicked, so they act on
 * whatever item this recycled holder shows last. bind must therefore run before any callback
 * fires.
 */
package app.myanswers;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdedex.maven.android.R;

import app.resources.ids.ResourceIds;
import app.view.layout.BaseViewHolder;
import app.view.layout.ViewUtils;
import app.view.readmore.LinkFormatter;
import app.view.readmore.ReadMoreHelper;
import kotlin.text.StringsKt;

public final class MyAnswerViewHolder extends BaseViewHolder<MyAnswersItem> {
    public final TextView timestampView;
    public final TextView bodyView;
    public final TextView answerTextView;
    public final TextView distanceView;
    public final ImageView answerThankedView;
    public final ConstraintLayout answerInvitedView;
    public MyAnswersItem item;
    public final ReadMoreHelper bodyFormatter;
    public final ReadMoreHelper answerFormatter;
    public final LinkFormatter linkFormatter;

    public MyAnswerViewHolder(LayoutInflater layoutInflater, ViewGroup parent, final MyAnswersListener listener) {
        super(layoutInflater, parent, R.layout.item_my_answer);
        timestampView = itemView.findViewById(ResourceIds.item_my_answer_timestamp);
        bodyView = itemView.findViewById(ResourceIds.item_my_answer_body);
        answerTextView = itemView.findViewById(ResourceIds.item_my_answer_answer_text);
        distanceView = itemView.findViewById(ResourceIds.item_my_answer_distance);
        TextView answerTimestampView = itemView.findViewById(ResourceIds.item_my_answer_text_timestamp);
        answerThankedView = itemView.findViewById(ResourceIds.item_my_answer_thanked_icon);
        answerInvitedView = itemView.findViewById(ResourceIds.item_my_answer_invited);
        // Both helpers get the same 140. The body helper reports through ExpandAction type 1
        // (question), and the answer helper through type 0 (answer text).
        bodyFormatter = new ReadMoreHelper(
                140, bodyView, new ExpandAction(1, this, listener));
        answerFormatter = new ReadMoreHelper(
                140, answerTextView, new ExpandAction(0, this, listener));
        // Link taps in the question body reach listener.onUrlClicked through UrlClickHandler.
        linkFormatter = new LinkFormatter(bodyView, new UrlClickHandler(listener));
        // Tapping the invite block opens the room of the item bound at tap time.
        answerInvitedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                listener.onRoomClicked(getItemOf(MyAnswerViewHolder.this).roomId);
            }
        });
    }

    /**
     * Used by ExpandAction and the invite click listener to read the item currently bound to this
     * holder.
     */
    public static MyAnswersItem getItemOf(MyAnswerViewHolder holder) {
        return holder.item;
    }

    @Override
    public void bind(MyAnswersItem item) {
        this.item = item;
        timestampView.setText(item.questionTimestamp);
        SpannableStringBuilder questionText = new SpannableStringBuilder(item.body);
        SpannableStringBuilder answerText = new SpannableStringBuilder(item.answerText);
        // The question text gets the read-more toggle and then link spans, and both are applied
        // before setText. The answer text gets only the toggle, so no link handling is applied to
        // it.
        bodyFormatter.applyToggle(questionText, item.isExpanded);
        linkFormatter.applyLinks(questionText);
        answerFormatter.applyToggle(answerText, item.answerIsExpanded);
        bodyView.setText(questionText);
        answerTextView.setText(answerText);
        String thankTimestamp = item.thankTimestamp;
        // The thanked icon and the invite block show only for a non-null, non-blank timestamp.
        // ToAnswerItemsMapper leaves these null when the answer has no thank or invite time.
        ViewUtils.show(answerThankedView, !(thankTimestamp == null || StringsKt.isBlank(thankTimestamp)));
        String inviteTimestamp = item.inviteTimestamp;
        ViewUtils.show(answerInvitedView, !(inviteTimestamp == null || StringsKt.isBlank(inviteTimestamp)));
        // A blank distance shows nothing; otherwise a distance such as "2 km" is shown as "2 km -
        // ".
        this.distanceView.setText(StringsKt.isBlank(item.distanceFromUser) ? "" : item.distanceFromUser + " - ");
    }
}
