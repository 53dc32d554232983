package app.mvi;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.util.ErrorReporter;
import app.di.NavigationCallbacks;
import app.di.NavigatorConfigurer;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import org.reactivestreams.Publisher;

/**
 * The MVI base of every screen's view model. Each view-state type (a KClass key) has one
 * BehaviorProcessor in viewStates, fed on the main thread by the stream bound to it, so a fragment
 * that subscribes late still renders the latest state of each type. Navigation is handed to the
 * NavigatorConfigurer as a block over NavigationCallbacks. Subscriptions live until onCleared.
 */
public abstract class BaseViewModel<ViewState> extends ViewModel {

    public final ErrorReporter middlewareProvider;
    public final Scheduler mainThreadScheduler;
    public final Scheduler backgroundScheduler;
    public final NavigatorConfigurer routingActionsDispatcher;
    public final Map<KClass<?>, e0.b.d0.a<ViewState>> viewStates = new LinkedHashMap<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(ErrorReporter middlewareProvider, Scheduler mainThreadScheduler, Scheduler backgroundScheduler, NavigatorConfigurer routingActionsDispatcher) {
        this.middlewareProvider = middlewareProvider;
        this.mainThreadScheduler = mainThreadScheduler;
        this.backgroundScheduler = backgroundScheduler;
        this.routingActionsDispatcher = routingActionsDispatcher;
    }

    /**
     * Binds a stream of one view-state type: its values reach the type's processor on the main
     * thread, and an error is handed to errorLogger, which ends that stream.
     */
    public static <S> void bindState(BaseViewModel<S> viewModel, KClass<?> stateClass, Publisher<? extends S> states, final Function1 errorLogger) {
        e0.b.d0.a<S> processor = viewModel.viewStates.get(stateClass);
        if (processor == null) {
            processor = new e0.b.d0.a<>();
            viewModel.viewStates.put(stateClass, processor);
        }
        final e0.b.d0.a<S> target = processor;
        viewModel.disposables.add(Flowable.fromPublisher(states).observeOn(viewModel.mainThreadScheduler).subscribe(new Consumer<S>() {
            @Override
            public void accept(S state) {
                target.c(state);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                errorLogger.invoke(error);
            }
        }));
    }

    /**
     * Runs a completable until this view model is cleared, after passing it through each
     * middleware in order (error mapping, timeouts, dialogs); a remaining error is logged.
     */
    @SafeVarargs
    public final void execute(Completable completable, Function1<? super e0.b.b, ? extends Completable>... middlewares) {
        Completable current = completable;
        for (Function1<? super e0.b.b, ? extends Completable> middleware : middlewares) {
            current = middleware.invoke(e0.b.b.of(current));
        }
        disposables.add(current.subscribe(new Action() {
            @Override
            public void run() {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                ErrorLogger.INSTANCE.invoke(error);
            }
        }));
    }

    /** Keeps a subscription until this view model is cleared. */
    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Hands a navigation block to the navigator, which runs it on the current screen's router. */
    public final void dispatchRoutingAction(Function1<? super NavigationCallbacks, Unit> routingAction) {
        routingActionsDispatcher.configureNavigation(routingAction);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }
}
