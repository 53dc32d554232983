package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import n.o;
import n.u.b.a;
import n.u.b.l;
import n.u.c.j;

/**
 * Forwards page start, finish and error events to listeners that the owner sets to null to detach.
 * With a null listener only the superclass call runs.
 */
public final class WebViewEventClient extends WebViewClient {
    public a<o> pageFinishedListener;
    public a<o> pageStartedListener;
    public l<? super WebResourceError, o> errorListener;

    public WebViewEventClient(a<o> pageStartedListener, a<o> pageFinishedListener, l<? super WebResourceError, o> errorListener) {
        this.pageStartedListener = pageStartedListener;
        this.pageFinishedListener = pageFinishedListener;
        this.errorListener = errorListener;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        a<o> listener = this.pageFinishedListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        a<o> listener = this.pageStartedListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Unlike the older overload, this one is called for errors on any resource such as images or
     * iframes, not just the main page. So the error listener can fire while the page itself loads.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        j.e(webResourceError, "error");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        l<? super WebResourceError, o> listener = this.errorListener;
        if (listener != null) {
            listener.invoke(webResourceError);
        }
    }
}
