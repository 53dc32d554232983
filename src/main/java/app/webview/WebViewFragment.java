/*
 * Hosts a WebView screen that shows a page, its title and a loading progress bar, driven by
 * WebViewViewModel states. The constructor creates the view model lazily from the "URL_KEY"
 * argument and builds the listener lambdas once, keeping them in listenerSource and
 * progressSource. initViews copies those lambdas onto the WebView's clients and onDestroyView
 * nulls them, so the clients stop touching views once the views are gone. Progress goes from the
 * chrome client into the view model's progressSubject and comes back through render as a Progress
 * state, while page start, page finish and error events toggle the bar directly.
 */
package app.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.elevationtoolbar.WebViewWithScrollChange;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.resources.ids.ResourceIds;
import app.mvi.BaseMviFragment;
import app.view.layout.ViewUtils;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import n.u.b.a;

public final class WebViewFragment extends BaseMviFragment<WebViewState> {
    /**
     * Maps a view id to the View found under it; it is created on the first lookup and cleared in
     * onDestroyView and releaseViews.
     */
    public HashMap _$_findViewCache;
    public final n.f viewModelLazy;
    public final WebViewEventClient webViewClient;
    public final ProgressChromeClient webChromeClient;
    private final WebViewEventClient listenerSource;
    private final ProgressChromeClient progressSource;

    public WebViewFragment() {
        super(R.layout.fragment_web_view);
        // Reads the URL argument only when the view model is first built; requireArguments throws
        // if the fragment has no arguments.
        a parametersProducer = () -> n.a.a.a.y0.m.o1.c.k0(requireArguments().getString("URL_KEY"));
        a ownerProducer = () -> {
            ViewModelStoreOwner storeOwner = this;
            Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new i0.b.a.c.a(viewModelStore);
        };
        a viewModelProducer = () -> n.a.a.a.y0.m.o1.c.L(this, null, ownerProducer, Reflection.getOrCreateKotlinClass(WebViewViewModel.class), parametersProducer);
        this.viewModelLazy = e0.a.a.a.b.z2(n.g.NONE, viewModelProducer);
        // Page start shows the progress bar and page finish hides it; the error listener logs the
        // code and description, shows a short toast and also hides the bar so it does not stay
        // visible after a failed load.
        this.listenerSource = new WebViewEventClient(() -> {
            ProgressBar web_view_progress_bar = (ProgressBar) _$_findCachedViewById(ResourceIds.web_view_progress_bar);
            Intrinsics.checkNotNullExpressionValue(web_view_progress_bar, "web_view_progress_bar");
            ViewUtils.show(web_view_progress_bar, true);
            return Unit.INSTANCE;
        }, () -> {
            ProgressBar web_view_progress_bar = (ProgressBar) _$_findCachedViewById(ResourceIds.web_view_progress_bar);
            Intrinsics.checkNotNullExpressionValue(web_view_progress_bar, "web_view_progress_bar");
            ViewUtils.hide(web_view_progress_bar);
            return Unit.INSTANCE;
        }, error -> {
            Intrinsics.checkNotNullParameter(error, "it");
            l0.a.a.d.j("ErrorCode=" + error.getErrorCode() + " Description=" + error.getDescription(), new Object[0]);
            Toast.makeText(requireContext(), "Cannot load page", Toast.LENGTH_SHORT).show();
            ProgressBar web_view_progress_bar = (ProgressBar) _$_findCachedViewById(ResourceIds.web_view_progress_bar);
            Intrinsics.checkNotNullExpressionValue(web_view_progress_bar, "web_view_progress_bar");
            ViewUtils.hide(web_view_progress_bar);
            return Unit.INSTANCE;
        });
        // The clients get their own copies of the listener references, so onDestroyView can null
        // the clients' fields while listenerSource keeps the originals for the next initViews.
        this.webViewClient = new WebViewEventClient(this.listenerSource.pageStartedListener, this.listenerSource.pageFinishedListener, this.listenerSource.errorListener);
        this.progressSource = new ProgressChromeClient(progress -> {
            int value = progress.intValue();
            // Each progress value is handed to the view model's progressSubject, whose stream the
            // view model turns into Progress states.
            getViewStates().progressSubject.c(value);
            return Unit.INSTANCE;
        });
        this.webChromeClient = new ProgressChromeClient(this.progressSource.progressListener);
    }

    @Override
    public WebViewViewModel getViewStates() {
        // The view model is built on first access, so the first call must come after the
        // fragment's arguments are set.
        return (WebViewViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Clearing the client listeners means a WebView callback that arrives after the view is
        // gone does nothing, instead of failing the not-null check on a view lookup that returns
        // null.
        WebViewEventClient webViewEventClient = this.webViewClient;
        webViewEventClient.pageStartedListener = null;
        webViewEventClient.pageFinishedListener = null;
        webViewEventClient.errorListener = null;
        this.webChromeClient.progressListener = null;
        super.onDestroyView();
        // Cached entries point into the destroyed hierarchy, so the cache is emptied and a
        // recreated view is looked up afresh.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void releaseViews() {
        // Empties the view cache without touching the client listeners.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Restores the listeners that onDestroyView may have cleared, so the clients work again
        // each time the view is recreated.
        this.webViewClient.pageStartedListener = this.listenerSource.pageStartedListener;
        this.webViewClient.pageFinishedListener = this.listenerSource.pageFinishedListener;
        this.webViewClient.errorListener = this.listenerSource.errorListener;
        this.webChromeClient.progressListener = this.progressSource.progressListener;
        WebViewWithScrollChange web_view = (WebViewWithScrollChange) _$_findCachedViewById(ResourceIds.web_view);
        Intrinsics.checkNotNullExpressionValue(web_view, "web_view");
        web_view.setWebViewClient(this.webViewClient);
        WebViewWithScrollChange web_view2 = (WebViewWithScrollChange) _$_findCachedViewById(ResourceIds.web_view);
        Intrinsics.checkNotNullExpressionValue(web_view2, "web_view");
        web_view2.setWebChromeClient(this.webChromeClient);
        ((ImageView) _$_findCachedViewById(ResourceIds.web_view_close)).setOnClickListener(v -> getViewStates().dispatchRoutingAction(GoBackAction.INSTANCE));
        ProgressBar web_view_progress_bar = (ProgressBar) _$_findCachedViewById(ResourceIds.web_view_progress_bar);
        Intrinsics.checkNotNullExpressionValue(web_view_progress_bar, "web_view_progress_bar");
        // Matches the 0 to 100 range of WebChromeClient progress values.
        web_view_progress_bar.setMax(100);
    }

    @Override
    public void render(WebViewState webViewState) {
        Intrinsics.checkNotNullParameter(webViewState, "viewState");
        // Url loads the page, Title sets the header text and Progress moves the bar; any other
        // subclass throws.
        if (webViewState instanceof WebViewState.Url) {
            ((WebViewWithScrollChange) _$_findCachedViewById(ResourceIds.web_view)).loadUrl(((WebViewState.Url) webViewState).url);
        } else if (webViewState instanceof WebViewState.Title) {
            TextView web_view_title = (TextView) _$_findCachedViewById(ResourceIds.web_view_title);
            Intrinsics.checkNotNullExpressionValue(web_view_title, "web_view_title");
            web_view_title.setText(((WebViewState.Title) webViewState).title);
        } else if (webViewState instanceof WebViewState.Progress) {
            ProgressBar web_view_progress_bar = (ProgressBar) _$_findCachedViewById(ResourceIds.web_view_progress_bar);
            Intrinsics.checkNotNullExpressionValue(web_view_progress_bar, "web_view_progress_bar");
            web_view_progress_bar.setProgress(((WebViewState.Progress) webViewState).progress);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the cached view for the id, or else finds it in the current root and caches it; with
     * no root view it returns null and caches nothing. A lookup that finds nothing stores null,
     * and get then returns null at the next call, so that id is searched again each time.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(viewId);
        this._$_findViewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }
}
