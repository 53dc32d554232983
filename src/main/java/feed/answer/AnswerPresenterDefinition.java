/*
 * Factory lambda that runs for each AnswerPresenter request. It takes AnswerData from the call's
 * parameters, looks up each other dependency by type from a scope, and uses named qualifiers where
 * two dependencies share a type. It then passes everything to the presenter constructor.
 */
package feed.answer;

import app.analytics.events.AnalyticsTracker;
import app.common.util.ErrorReporter;
import app.feed.FeedController;
import app.di.NavigatorConfigurer;
import e.a.a.a.relay.EventRelay;
import app.user.profile.UserProfileManager;
import kotlin.jvm.internal.Reflection;

// Factory lambda that resolves the presenter's dependencies from the scope.
public final class AnswerPresenterDefinition extends n.u.c.k implements n.u.b.p {
  public static final AnswerPresenterDefinition instance;

  public Object f(Object receiver, Object params) {
    i0.b.b.m.a scope = (i0.b.b.m.a)receiver;
    // AnswerData must be supplied by the caller as parameter 0, because it is not resolved from
    // the scope.
    AnswerData answerData = (AnswerData)e.d.a.a.a.Y(scope, "$receiver", (i0.b.b.j.a)params, "<name for destructuring parameter 0>", AnswerData.class, 0);
    // These two are resolved from the scope named SESSION_SCOPE rather than the receiver, so they
    // are the session's instances and not the current scope's.
    UserProfileManager currentUserSource = (UserProfileManager)scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
    FeedController feedSource = (FeedController)scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(FeedController.class), null, null);
    ErrorReporter middlewareProvider = (ErrorReporter)scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
    // Both schedulers share the type e0.b.s, so only these qualifier names tell them apart.
    // Swapping the names would swap the main and background schedulers inside the presenter.
    i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
    e0.b.s mainThreadScheduler = (e0.b.s)scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), mainQualifier, null);
    i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
    e0.b.s backgroundScheduler = (e0.b.s)scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), backgroundQualifier, null);
    NavigatorConfigurer routingActionsDispatcher = (NavigatorConfigurer)scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
    // The relay is looked up by its raw class, so whichever EventRelay binding the scope holds
    // becomes the presenter's onIntentAnsweredPublisher.
    EventRelay publisher = (EventRelay)scope.b(Reflection.getOrCreateKotlinClass(EventRelay.class), null, null);
    IntentAnswerPreferences intentAnswerPreferences = (IntentAnswerPreferences)scope.b(Reflection.getOrCreateKotlinClass(IntentAnswerPreferences.class), null, null);
    AnalyticsTracker analytics = (AnalyticsTracker)scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    AnswerPresenter presenter = new AnswerPresenter(answerData, currentUserSource, feedSource, publisher, intentAnswerPreferences, middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher, analytics);
    return presenter;
  }

  public AnswerPresenterDefinition() {
    super(2);
  }

  static {
    instance = new AnswerPresenterDefinition();
  }
}
