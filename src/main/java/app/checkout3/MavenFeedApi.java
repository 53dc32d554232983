package app.checkout3;

import e0.b.b;
import e0.b.t;
import k0.j0.a;
import k0.j0.e_2;
import k0.j0.h;
import k0.j0.m;
import k0.j0.p;
import k0.j0.q;

/**
 * latitude and longitude are boxed Doubles and may be null. page and size are primitive ints and
 * never are.
 */
public interface MavenFeedApi {
    @e_2("help-others/api/v3/consumer/{mavenConsumerId}/answers")
    t<FeedAnswersResponse> fetchAnswers(@h("latitude") Double latitude, @h("longitude") Double longitude, @p("mavenConsumerId") String mavenConsumerId, @q("page") int page, @q("size") int size);

    @e_2("help-others/api/v3/consumer/{mavenid}/feed")
    t<FeedResponse> fetchFeed(@h("latitude") Double latitude, @h("longitude") Double longitude, @p("mavenid") String mavenId, @q("page") int page, @q("size") int size);

    /**
     * resetFeedPreferences and updateFeedPreferences share this path template. They differ only in
     * the body type passed.
     */
    @m("help-others/api/v3/consumer/{mavenConsumerUid}/feed/preferences")
    b resetFeedPreferences(@p("mavenConsumerUid") String mavenConsumerUid, @a HideRecentlyPurchasedBody hideRecentlyPurchasedBody);

    @m("help-others/api/v3/consumer/{mavenConsumerUid}/feed/preferences")
    b updateFeedPreferences(@p("mavenConsumerUid") String mavenConsumerUid, @a HideProductQuestionBody hideProductQuestionBody);
}
