/*
 * Given the first answers response, builds a publisher of answer lists driven by the controller's
 * refreshEvents. Each event goes through a RefreshFeedFunction built from this object, which can
 * therefore read its public latitude, longitude and locale. The result then passes ListPassthrough
 * unchanged, and ListMerger is supplied together with initialState.answers as the starting list.
 */
package app.feed;

import app.checkout3.FeedAnswer;
import app.checkout3.FeedAnswersResponse;

import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public final class FeedLoadingFunction<T, R> implements Function<FeedAnswersResponse, Publisher<List<FeedAnswer>>> {
  public final FeedController source;
  public final Double latitude;
  public final Double longitude;
  public final String locale;

  public FeedLoadingFunction(FeedController source, Double latitude, Double longitude, String locale) {
    this.source = source;
    this.latitude = latitude;
    this.longitude = longitude;
    this.locale = locale;
  }

  @Override public Publisher<List<FeedAnswer>> apply(FeedAnswersResponse initialState) {
    return source.refreshEvents
        .w(new RefreshFeedFunction<>(this))
        .A(ListPassthrough.INSTANCE)
        .F(initialState.answers, ListMerger.INSTANCE);
  }
}
