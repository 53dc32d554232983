package app.feed;

import app.di.NavigationCallbacks;
import feed.answer.AnswerData;
import n.u.b.l;
import n.u.c.j;
import n.u.c.k;

/**
 * Navigation action that opens check-in with the answer data captured when the action was
 * constructed.
 */
public final class ShowBannerAction extends k implements l {
    public final AnswerData answerData;

    public ShowBannerAction(AnswerData answerData) {
        super(1);
        this.answerData = answerData;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        j.e(navigationCallbacks, "it");
        navigationCallbacks.openCheckin(this.answerData);
        return kotlin.Unit.INSTANCE;
    }
}
