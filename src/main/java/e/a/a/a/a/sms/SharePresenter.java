/*
 * Runs the share flow behind ShareContract. startShare records the request id and starts the
 * remote config fetch. When sessionManager reports a registration it navigates at once with a
 * ShareInvoker. Otherwise it waits on unregisterPush together with eventSubject, then navigates
 * through ShareRunnable, with ShareErrorHandler on failure. complete feeds eventSubject,
 * cancelPending tears down the subscriptions for the latest request id, and getResult exposes
 * stateSubject. ShareErrorHandler also uses the disposable fields and writes shareIdBox and
 * stateSubject.
 */
package e.a.a.a.a.sms;

import app.di.NavigatorConfigurer;
import e.a.a.a.remoteconfig.RemoteConfig;
import app.login.session.PushSessionService;
import app.common.util.Box;

import e0.b.c0.e.b.d0_2;
import e0.b.h;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SharePresenter implements ShareContract {
    /**
     * Handle of the current wait. It starts as the shared c INSTANCE so that dispose can be called
     * on it before any wait exists.
     */
    public e0.b.z.b currentDisposable;
    public final e0.b.z.a disposables;
    public final e0.b.d0.c<Unit> eventSubject;
    /**
     * Null until the first startShare; cancelPending does nothing while it is null.
     */
    public Integer lastRequestId;
    public final Box<String> shareIdBox;
    public final NavigatorConfigurer routingActionsDispatcher;
    public final RemoteConfig remoteConfigManager;
    public final PushSessionService sessionManager;
    public final e0.b.d0.a<Unit> stateSubject;

    public SharePresenter(Box<String> shareIdBox, PushSessionService sessionManager, NavigatorConfigurer routingActionsDispatcher, RemoteConfig remoteConfigManager) {
        Intrinsics.checkNotNullParameter(shareIdBox, "shareIdBox");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        this.shareIdBox = shareIdBox;
        this.sessionManager = sessionManager;
        this.routingActionsDispatcher = routingActionsDispatcher;
        this.remoteConfigManager = remoteConfigManager;
        e0.b.d0.a<Unit> behaviorProcessor = new e0.b.d0.a<>();
        Intrinsics.checkNotNullExpressionValue(behaviorProcessor, "BehaviorProcessor.create<Unit>()");
        this.stateSubject = behaviorProcessor;
        e0.b.d0.c<Unit> publishProcessor = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(publishProcessor, "PublishProcessor.create<Unit>()");
        this.eventSubject = publishProcessor;
        e0.b.c0.a.c disposed = e0.b.c0.a.c.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(disposed, "Disposables.disposed()");
        this.currentDisposable = disposed;
        this.disposables = new e0.b.z.a();
    }

    @Override
    public void cancelPending(int requestId) {
        Integer num = this.lastRequestId;
        // Only the most recent request id cancels; an older id, or one sent before any startShare,
        // leaves everything running.
        if (num != null && num.intValue() == requestId) {
            this.currentDisposable.dispose();
            this.disposables.dispose();
        }
    }

    @Override
    public h<Unit> getResult() {
        return this.stateSubject;
    }

    @Override
    public void startShare(int requestId, String deepLink, Boolean showPhoneNumber, String shareLabel, String shareId) {
        this.lastRequestId = Integer.valueOf(requestId);
        // The fetch starts on every call, registered or not, and its errors go to ErrorLogger
        // through ConsumerAdapter.
        this.disposables.b(this.remoteConfigManager.getFetchCompletable().o(NoOpAction.INSTANCE, new ConsumerAdapter(ErrorLogger.INSTANCE)));
        if (this.sessionManager.isRegistered()) {
            this.routingActionsDispatcher.configureNavigation(new ShareInvoker(deepLink, showPhoneNumber, shareLabel, shareId));
            return;
        }
        // Any earlier wait is dropped before a new one is stored, so only the latest share can
        // navigate.
        this.currentDisposable.dispose();
        // Wait for the push unregistration and for the event stream to complete, delaying errors.
        e0.b.f[] sources = new e0.b.f[2];
        sources[0] = this.sessionManager.unregisterPush();
        // Because eventSubject is one of the two sources, the navigation in ShareRunnable waits
        // until complete is called.
        sources[1] = new d0_2<>(this.eventSubject);
        e0.b.c0.b.b.a(sources, "sources is null");
        e0.b.z.b disposable = new e0.b.c0.e.a.k(sources).o(new ShareRunnable(this, deepLink, showPhoneNumber, shareLabel, shareId), new ShareErrorHandler<>(this, shareId));
        Intrinsics.checkNotNullExpressionValue(disposable, "Completable.mergeArrayDe\u2026nUpScreen(it, shareId) })");
        this.currentDisposable = disposable;
    }

    @Override
    public void complete() {
        this.eventSubject.onComplete();
    }
}
