/*
 * Builds the MyAnswersItem rows from one page of FeedAnswer objects and the current
 * expanded-question and expanded-answer id sets. It is the combiner given to combineLatest, so it
 * runs again whenever any of the three inputs changes. Times are epoch milliseconds, turned into
 * relative strings with the FEED kind. Rows with an answer id seen earlier in the list are then
 * dropped.
 */
package app.myanswers;

import app.catalog.MessageUtilsKt;
import app.checkout3.FeedAnswer;
import app.common.util.ItemKind;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ToAnswerItemsMapper extends FunctionReferenceImpl implements Function3 {
    public ToAnswerItemsMapper(MyAnswersViewModel myAnswersViewModel) {
        // Describes a bound reference to toAnswerItems on the view model for Kotlin reflection;
        // invoke does the mapping itself and does not call back into the receiver.
        super(3, myAnswersViewModel, MyAnswersViewModel.class, "toAnswerItems",
                "toAnswerItems(Ljava/util/List;Ljava/util/Set;Ljava/util/Set;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Set expandedIds = (Set) obj2;
        Set answerExpandedIds = (Set) obj3;
        ArrayList arrayList = new ArrayList(e0.a.a.a.b.N(list, 10));
        for (FeedAnswer feedAnswer : (Iterable<FeedAnswer>) list) {
            String id = feedAnswer.answerId;
            String roomId = feedAnswer.conversationId;
            String intentId = feedAnswer.intentId;
            String questionTimestamp = MessageUtilsKt.formatRelativeTime(new Date(feedAnswer.submittedTimestamp), ItemKind.FEED);
            String body = feedAnswer.productQuestionVerbatim;
            // Question expansion is looked up by intent id, so every row with the same intent id
            // shares one expanded state.
            boolean isExpanded = expandedIds.contains(feedAnswer.intentId);
            String answerText = feedAnswer.verbatim;
            String distance = feedAnswer.distance;
            // The answer text is toggled by answer id, the id its row reports.
            boolean answerIsExpanded = answerExpandedIds.contains(feedAnswer.answerId);
            Number thankTime = feedAnswer.thankTimestamp;
            String thankTimestamp;
            // A missing thank or invite time stays null, and MyAnswerViewHolder then hides the
            // matching icon or block.
            if (thankTime != null) {
                thankTimestamp = MessageUtilsKt.formatRelativeTime(new Date(thankTime.longValue()), ItemKind.FEED);
            } else {
                thankTimestamp = null;
            }
            Number inviteTime = feedAnswer.inviteTimestamp;
            String inviteTimestamp;
            if (inviteTime != null) {
                inviteTimestamp = MessageUtilsKt.formatRelativeTime(new Date(inviteTime.longValue()), ItemKind.FEED);
            } else {
                inviteTimestamp = null;
            }
            arrayList.add(new MyAnswersItem(id, roomId, intentId, questionTimestamp, body, isExpanded, distance, answerText, answerIsExpanded, thankTimestamp, inviteTimestamp));
        }
        // keep only the first item for each id
        Set hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            // HashSet.add returns false for an id already seen, so rows with ids [a, b, a] become
            // [a, b], keeping their original order.
            if (hashSet.add(((MyAnswersItem) next).id)) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }
}
