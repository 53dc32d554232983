package callbacks;

import io.reactivex.functions.Action;

/**
 * What the room edit screen does when one of its updates reaches the server: it logs it.
 */
public enum CompletionActions implements Action {
    NAME_UPDATED("Room name updated"),
    DESCRIPTION_UPDATED("Room description updated"),
    AVATAR_UPDATED("Room avatar updated");

    public final String message;

    CompletionActions(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        l0.a.a.d.g(this.message, new Object[0]);
    }
}
