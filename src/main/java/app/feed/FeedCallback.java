/*
 * Declares the display callbacks for a feed screen, covering loading, empty, error and retry
 * states, messages, products and a banner; all but showBanner take a string as their first
 * argument.
 */
package app.feed;

import feed.answer.AnswerData;

public interface FeedCallback {
    void setVisibility(String str, boolean z);

    void showBanner(AnswerData answerData);

    void showEmpty(String str);

    void showError(String str);

    void showLoading(String str);

    void showMessage(String str, String str2);

    void showProduct(String str, String str2, String str3, String str4, String str5, String str6);

    void showRetry(String str);
}
