package app.message.source;

/**
 * The decoded content of a room event, one subclass per event type.
 */
public abstract class EventContent {

    /** An answer's intent action: thank, invite, message, helpful, unhelpful or report. */
    public static final class IntentAction extends EventContent {
        public final ActionType action;
        /** Who the helpful or unhelpful vote came from. */
        public final String source;

        public IntentAction(ActionType action, String source) {
            this.action = action;
            this.source = source;
        }
    }
}
