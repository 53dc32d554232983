package com.evdedex.maven.android.view.elevationtoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web page screen's WebView, inflated from its layout.
 */
public class WebViewWithScrollChange extends WebView {

    public WebViewWithScrollChange(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
