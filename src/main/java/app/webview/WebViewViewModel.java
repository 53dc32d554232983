package app.webview;

import android.net.Uri;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;

import e0.b.s;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WebViewViewModel extends BaseViewModel<WebViewState> {
    /**
     * Receives progress values from the fragment's chrome client; its stream becomes Progress
     * states.
     */
    public final e0.b.d0.a<Integer> progressSubject;

    public WebViewViewModel(String url, ErrorReporter middlewareProvider, s mainThreadScheduler, s backgroundScheduler, NavigatorConfigurer routingActionsDispatcher) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        // The base constructor has already run, so a null argument reaches super before these
        // checks.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        e0.b.d0.a<Integer> processor = new e0.b.d0.a<>();
        Intrinsics.checkNotNullExpressionValue(processor, "BehaviorProcessor.create<Int>()");
        this.progressSubject = processor;
        Uri parse = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(parse, "it");
        // Urls without a scheme are loaded over https
        e0.b.h urlStream = e0.b.h.z(new WebViewState.Url(parse.getScheme() != null ? parse.toString() : parse.getAuthority() != null ? parse.buildUpon().scheme("https").build().toString() : Uri.parse("https://" + url).toString()));
        Intrinsics.checkNotNullExpressionValue(urlStream, "Flowable.just(WebView(formatUrl(url)))");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(WebViewState.Url.class), urlStream, ErrorLogger.INSTANCE);
        Uri titleUri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(titleUri, "it");
        // The title is the url without its scheme and "www." prefix
        Pattern compile = Pattern.compile("^(" + titleUri.getScheme() + "://)?(www\\.)?");
        Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        Intrinsics.checkNotNullParameter(url, "input");
        String replacement = "";
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // The ^ anchor allows a match only at the start, so replaceAll removes at most one prefix.
        String replaceAll = compile.matcher(url).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        e0.b.h titleStream = e0.b.h.z(new WebViewState.Title(replaceAll));
        Intrinsics.checkNotNullExpressionValue(titleStream, "Flowable.just(WebViewVie\u2026.Title(formatTitle(url)))");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(WebViewState.Title.class), titleStream, ErrorLogger.INSTANCE);
        // FunctionAdapter wraps ProgressStateMapper so the mapping function fits the stream's
        // mapping interface.
        e0.b.h progressStream = processor.D(backgroundScheduler).A(new FunctionAdapter(ProgressStateMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(progressStream, "progressPublisher.observ\u2026bViewViewState::Progress)");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(WebViewState.Progress.class), progressStream, ErrorLogger.INSTANCE);
    }
}
