/*
 * Sends an answer to an intent action by calling IntentApi.updateAnswer with the intent and answer
 * ids and a body built here. The Single returned is the service's own.
 */
package app.message.source;

import app.checkout3.IntentApi;
import app.checkout3.MavenAnswer;
import app.checkout3.UpdateAnswerBody;
import io.reactivex.Single;

public final class IntentActionSender {
    public final IntentApi intentsService;

    public IntentActionSender(@org.jetbrains.annotations.NotNull()
                              IntentApi intentsApiService) {
        super();
        this.intentsService = intentsApiService;
    }

    @org.jetbrains.annotations.NotNull()
    public final Single<MavenAnswer> sendIntentAction(@org.jetbrains.annotations.NotNull()
                                                      java.lang.String intentId, @org.jetbrains.annotations.NotNull()
                                                      java.lang.String answerId, @org.jetbrains.annotations.NotNull()
                                                      java.lang.String eventId, @org.jetbrains.annotations.NotNull()
                                                      java.lang.String roomId, @org.jetbrains.annotations.NotNull()
                                                      ActionType actionType) {
        // The body holds the room id, event id and action type in its third to fifth places and
        // null in the others. The order must match UpdateAnswerBody's constructor, since the room
        // and event ids are both strings and swapping them would still compile.
        return intentsService.updateAnswer(intentId, answerId, new UpdateAnswerBody(null, null, roomId, eventId, actionType, null, 35));
    }

}
