/*
 * Builds the transaction that adds a WebViewFragment for one URL to a container chosen by the
 * caller, sliding it in with the right-left animation.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.catalog.MessageUtilsKt;
import app.webview.WebViewFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    /**
     * FlowRouter passes the start container for openWebPageInStartFlow and the main container for
     * its other web entry points.
     */
    public final int containerId;
    public final String url;

    public WebViewTransaction(int containerId, String url) {
        super(1);
        this.containerId = containerId;
        this.url = url;
    }

    @Override
    public FragmentTransaction invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$receiver");
        MessageUtilsKt.applyRightLeftAnimation(transaction);
        int containerId = this.containerId;
        String url = this.url;
        // Only the URL is null-checked; the container id is used as given.
        Intrinsics.checkNotNullParameter(url, "url");
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL_KEY", url);
        webViewFragment.setArguments(bundle);
        // Every web view shares the tag "WebViewFragment", whichever container it goes into.
        FragmentTransaction add = transaction.add(containerId, webViewFragment, "WebViewFragment");
        Intrinsics.checkNotNullExpressionValue(add, "add(container, WebViewFr…rl), WebViewFragment.TAG)");
        return add;
    }
}
