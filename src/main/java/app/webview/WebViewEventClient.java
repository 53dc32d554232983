/*
 * Relays WebView page start, page finish and main-frame load errors to three optional listeners.
 * Each callback runs the WebViewClient default first and then invokes its listener only if that
 * field is non-null, so setting a field to null silences that event. The fields are public and
 * mutable so the owning fragment can attach listeners when views are created and clear them when
 * views are destroyed.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.a;
import n.u.b.l;

public final class WebViewEventClient extends WebViewClient {
    public a<Unit> pageFinishedListener;
    public a<Unit> pageStartedListener;
    public l<? super WebResourceError, Unit> errorListener;

    public WebViewEventClient(a<Unit> pageStartedListener, a<Unit> pageFinishedListener, l<? super WebResourceError, Unit> errorListener) {
        this.pageStartedListener = pageStartedListener;
        this.pageFinishedListener = pageFinishedListener;
        this.errorListener = errorListener;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The field is copied into a local so the null check and the call use the same reference.
        a<Unit> listener = this.pageFinishedListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        a<Unit> listener = this.pageStartedListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Unlike the older overload, this one is called for errors on any resource such as images or
     * iframes, not just the main page. So the error listener only fires for main frame requests.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // A null error throws here, before the default handler runs.
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        l<? super WebResourceError, Unit> listener = this.errorListener;
        // The listener is checked first, so isForMainFrame is only asked when someone would be
        // notified; a failed image or iframe load never reaches the listener.
        if (listener != null && webResourceRequest.isForMainFrame()) {
            listener.invoke(webResourceError);
        }
    }
}
