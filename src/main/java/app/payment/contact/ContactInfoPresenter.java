/*
 * Validates and saves the checkout contact e-mail and turns the outcome into ContactInfoState
 * streams for the screen. The constructor binds three sources to the three state subtypes: the
 * e-mail held in CheckoutStore, validation errors from the local check or from the server's error
 * set, and a loading flag. submitEmail checks the address locally, then sends it through
 * PaymentRepository. It raises the loading flag for the life of the request and, on success,
 * writes the saved address back to the store and navigates back.
 */
package app.payment.contact;

import android.util.Patterns;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.EventType;
import app.checkout2.PaymentRepository;
import app.common.util.ErrorCode;
import app.common.util.ErrorReporter;
import app.di.NavigationCallbacks;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.payment.checkout.CheckoutErrorType;
import app.payment.checkout.CheckoutResult;
import app.checkout.CheckoutStore;
import app.retry.ShopifyErrorsKt;

import e.j.c.a.b0.u;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

public final class ContactInfoPresenter extends BaseViewModel<ContactInfoState> {
    public final AnalyticsTracker analytics;
    /**
     * Local validation failures, emitted by submitEmail when the address is empty or fails the
     * pattern check.
     */
    public final PublishProcessor<ContactInfoState.ValidationErrorEvent> validationErrorEvents = PublishProcessor.create();
    /**
     * Receives the error sets that ErrorSubjectForwarder pushes during an update; only sets that
     * name an invalid e-mail reach the screen.
     */
    public final PublishProcessor<Set<CheckoutResult>> validationErrorsSubject;
    public final PaymentRepository paymentRepository;
    /**
     * A BehaviorProcessor that starts at false, so the screen gets IsLoading(false) as soon as it
     * subscribes and the latest value after that.
     */
    public final BehaviorProcessor<Boolean> isLoadingPublisher = BehaviorProcessor.createDefault(Boolean.FALSE);
    public final CheckoutStore purchaseFlowContext;

    public ContactInfoPresenter(CheckoutStore purchaseFlowContext, PaymentRepository paymentRepository, ErrorReporter middlewareProvider, Scheduler mainThreadScheduler, Scheduler backgroundScheduler, NavigatorConfigurer routingActionsDispatcher, AnalyticsTracker analytics) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        this.purchaseFlowContext = purchaseFlowContext;
        this.paymentRepository = paymentRepository;
        this.analytics = analytics;
        PublishProcessor<Set<CheckoutResult>> shopifyErrors = PublishProcessor.create();
        this.validationErrorsSubject = shopifyErrors;
        Flowable emailUpdates = purchaseFlowContext.observeEmail().observeOn(backgroundScheduler);
        Flowable emailStates = u.l(emailUpdates, EmailStateMapper.INSTANCE);
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(app.payment.contact.ContactInfoState.Email.class), emailStates, errorLogger);
        // Both error sources end as the same ValidationErrorEvent; for example a server set
        // {EmailInvalid, other} passes EmailErrorFilter and becomes the event, while a set without
        // EmailInvalid is dropped.
        Flowable validationErrors = Flowable.merge(this.validationErrorEvents.observeOn(backgroundScheduler), this.validationErrorsSubject.filter(EmailErrorFilter.INSTANCE).map(ValidationEventMapper.INSTANCE));
        ErrorLogger errorLogger2 = ErrorLogger.INSTANCE;
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(app.payment.contact.ContactInfoState.ValidationErrorEvent.class), validationErrors, errorLogger2);
        Flowable loadingUpdates = this.isLoadingPublisher.observeOn(backgroundScheduler);
        Flowable loadingStates = u.l(loadingUpdates, LoadingStateMapper.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(app.payment.contact.ContactInfoState.IsLoading.class), loadingStates, ErrorLogger.INSTANCE);
    }

    public final void submitEmail(final String email) {
        boolean isInvalid = true;
        if (!(email.length() == 0) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            isInvalid = false;
        }
        if (isInvalid) {
            this.validationErrorEvents.onNext(ContactInfoState.ValidationErrorEvent.INSTANCE);
            // Returning here means invalid input triggers neither the analytics event nor the
            // network call.
            return;
        }
        u.A(this.analytics, EventType.UPDATE_CONTACT_INFO.getEventName(), null, 2, null);
        // The update is keyed by the store's brand id and checkout token; the store's e-mail is
        // overwritten only after the server call completes, and navigation back happens after that
        // write.
        Completable update = this.paymentRepository.updateEmail(this.purchaseFlowContext.getMetadata().brandMavenId, this.purchaseFlowContext.getCheckoutToken(), email).doOnComplete(new Action() {
            @Override
            public final void run() {
                ContactInfoPresenter.this.purchaseFlowContext.setEmail(email);
                ContactInfoPresenter.this.dispatchRoutingAction(GoBackAfterSave.INSTANCE);
            }
        });
        // Server errors of the EMAIL type are forwarded into validationErrorsSubject. Loading
        // turns true on subscribe and back to false in doFinally, which runs on completion, error
        // or disposal, so the indicator is cleared however the request ends.
        Completable request = ShopifyErrorsKt.consumeShopifyErrors(e0.b.b.of(update), new ErrorSubjectForwarder(this.validationErrorsSubject), e0.a.a.a.b.A3(CheckoutErrorType.EMAIL)).n(HttpErrorFilter.INSTANCE).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                ContactInfoPresenter.this.isLoadingPublisher.onNext(Boolean.TRUE);
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                ContactInfoPresenter.this.isLoadingPublisher.onNext(Boolean.FALSE);
            }
        });
        execute(request, this.middlewareProvider.errorMapperFor(ErrorCode.CHECKOUT_UPDATE_EMAIL_ERROR), ErrorReporter.createTimeoutTransformer(this.middlewareProvider, 0L, null, false, 7));
    }

    /** Navigates back once the new e-mail has been saved. */
    static final class GoBackAfterSave extends n.u.c.i implements Function1<NavigationCallbacks, Unit> {
        public static final GoBackAfterSave INSTANCE = new GoBackAfterSave();

        public GoBackAfterSave() {
            // The super arguments name NavigationCallbacks.goBack and its JVM signature; invoke
            // makes the same call directly.
            super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
        }

        @Override
        public Unit invoke(NavigationCallbacks navigationCallbacks) {
            navigationCallbacks.goBack();
            return Unit.INSTANCE;
        }
    }
}
