/*
 * Passes WebView loading progress from onProgressChanged to a replaceable listener. The listener
 * field is public and may be set to null, and while it is null progress updates are dropped.
 */
package app.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.Unit;
import n.u.b.l;

public final class ProgressChromeClient extends WebChromeClient {
    public l<? super Integer, Unit> progressListener;

    public ProgressChromeClient(l<? super Integer, Unit> progressListener) {
        this.progressListener = progressListener;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        l<? super Integer, Unit> listener = this.progressListener;
        // This is null between the fragment's onDestroyView and its next initViews.
        if (listener != null) {
            listener.invoke(newProgress);
        }
    }
}
