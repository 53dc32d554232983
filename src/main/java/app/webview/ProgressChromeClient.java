package app.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import n.o;
import n.u.b.l;

/**
 * Forwards load progress to progressListener. The owner sets the listener to null to detach it,
 * and after that progress is dropped.
 */
public final class ProgressChromeClient extends WebChromeClient {
    public l<? super Integer, o> progressListener;

    public ProgressChromeClient(l<? super Integer, o> progressListener) {
        this.progressListener = progressListener;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        l<? super Integer, o> listener = this.progressListener;
        if (listener != null) {
            listener.invoke(newProgress);
        }
    }
}
