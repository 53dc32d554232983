package app.feed;

import app.di.NavigationCallbacks;
import feed.answer.AnswerData;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

/**
 * Navigation action that opens the answer screen with the answer data captured when the action was
 * constructed.
 */
public final class ShowBannerAction extends k implements l<NavigationCallbacks, kotlin.Unit> {
    public final AnswerData answerData;

    public ShowBannerAction(AnswerData answerData) {
        super(1);
        this.answerData = answerData;
    }

    @Override
    public kotlin.Unit invoke(NavigationCallbacks navigationCallbacks) {
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.showAnswer(this.answerData);
        return kotlin.Unit.INSTANCE;
    }
}
