/*
 * View model that holds one address stream for a room and exposes it as StreetText view states.
 * The constructor makes a processor of address strings, chains it through D with the background
 * scheduler and then through A with a wrapper around the StreetText constructor, and binds the
 * result as the state for StreetText with ErrorLogger. Only the constructor is shown, and nothing
 * in it pushes a value into the processor.
 */
package app.streettext;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.message.source.MessageSource;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;

import e0.b.h;
import e0.b.s;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StreetTextPresenter extends BaseViewModel<StreetTextState> {
    /**
     * Source of the address strings behind the view state, created in the constructor.
     */
    public final e0.b.d0.a<String> addressSubject;
    public final MessageSource messageSource;
    public final NavigatorConfigurer routingActionsDispatcher;
    public final String roomId;

    public StreetTextPresenter(String roomId, MessageSource messageSource, ErrorReporter middlewareProvider, s mainScheduler, s backgroundScheduler, NavigatorConfigurer routingActionsDispatcher) {
        // The language requires the super call to come first, so the null checks below run only
        // after the base class has taken the schedulers and dispatcher.
        super(middlewareProvider, mainScheduler, backgroundScheduler, routingActionsDispatcher);
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(messageSource, "messageSource");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        this.roomId = roomId;
        this.messageSource = messageSource;
        this.routingActionsDispatcher = routingActionsDispatcher;
        e0.b.d0.a<String> processor = new e0.b.d0.a<>();
        Intrinsics.checkNotNullExpressionValue(processor, "BehaviorProcessor.create()");
        // The field must be assigned before the next line, which builds the state stream from it.
        this.addressSubject = processor;
        h observed = this.addressSubject.D(backgroundScheduler);
        // The wrapped function turns each address string it receives into a StreetText, so the
        // stream carries view states rather than raw strings.
        h viewStates = observed.A(new FunctionWrapper(StreetTextConstructor.instance));
        Intrinsics.checkNotNullExpressionValue(viewStates, "addressPublisher.observe…kerViewState::StreetText)");
        // The state is bound under the StreetText class, which matches the type that the chain
        // above yields.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(StreetTextState.StreetText.class), viewStates, ErrorLogger.INSTANCE);
    }
}
