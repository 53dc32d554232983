/*
 * View model for the answer screen. The constructor reads the stored draft for the intent and
 * binds three view states. The header combines the fixed question data with the expand flag, the
 * answer state is built from the draft, and the send-button state is driven by isSaveButtonEnabled
 * and savedAnswer. Typing goes through onAnswerChanged, which updates savedAnswer and stores the
 * draft. confirmSaveAnswerAction sends the answer; on success it removes the draft and runs
 * AnswerConfirmedAction, and on failure it re-enables the button. Every read and write of the
 * draft uses answerData.intentId as the preference key.
 */
package feed.answer;

import app.analytics.events.AnalyticsTracker;
import app.checkout3.AnswerCreationBody;
import app.common.util.ErrorReporter;
import app.feed.FeedController;
import app.feed.ItemState;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.di.NavigatorConfigurer;
import e.a.a.a.relay.EventRelay;
import app.user.profile.Contact;
import app.user.profile.UserProfileManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AnswerPresenter extends BaseViewModel<AnswerViewState> {
  public final AnswerData answerData;
  public final FeedController feedSource;
  /**
   * Receives an (intentId, AnswerAction) pair once an answer is confirmed, and in the shown code
   * only AnswerConfirmedAction posts to it.
   */
  public final EventRelay<kotlin.Pair<String, ItemState.Action.AnswerAction>> onIntentAnsweredPublisher;
  public final IntentAnswerPreferences intentAnswerPreferences;
  /**
   * Holds the latest answer text, which is read only to decide whether the send button is enabled.
   */
  public final e0.b.d0.a<String> savedAnswer;
  /**
   * False while a submission is in flight. While it is false, the send button is forced off
   * whatever the text.
   */
  public final e0.b.d0.a<Boolean> isSaveButtonEnabled;
  public final e0.b.d0.a<Boolean> isAnswerSaving;
  public final AnalyticsTracker analytics;

  public AnswerPresenter(AnswerData answerData, UserProfileManager currentUserSource, FeedController feedSource, EventRelay<kotlin.Pair<String, ItemState.Action.AnswerAction>> onIntentAnsweredPublisher, IntentAnswerPreferences intentAnswerPreferences, ErrorReporter middlewareProvider, final e0.b.s mainThreadScheduler, final e0.b.s backgroundScheduler, NavigatorConfigurer routingActionsDispatcher, AnalyticsTracker analytics) {
    super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
    Intrinsics.checkNotNullParameter(answerData, "answerData");
    Intrinsics.checkNotNullParameter(currentUserSource, "currentUserSource");
    Intrinsics.checkNotNullParameter(feedSource, "feedSource");
    Intrinsics.checkNotNullParameter(onIntentAnsweredPublisher, "onIntentAnsweredPublisher");
    Intrinsics.checkNotNullParameter(intentAnswerPreferences, "intentAnswerPreferences");
    Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
    Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
    Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    this.answerData = answerData;
    this.feedSource = feedSource;
    this.onIntentAnsweredPublisher = onIntentAnsweredPublisher;
    this.intentAnswerPreferences = intentAnswerPreferences;
    this.analytics = analytics;
    e0.b.h<Contact.CurrentUser> currentUser = currentUserSource.currentUserFlowable;
    n.a.i mavenIdProperty = MavenIdProperty.INSTANCE;
    currentUser.A(new Function1Adapter(mavenIdProperty)).q();
    IntentAnswerPreferences preferences = this.intentAnswerPreferences;
    String id = this.answerData.intentId;
    Intrinsics.checkNotNullParameter(id, "intentId");
    // SaveAnswerAction writes this same key and RemoveAnswerAction clears it, so a draft left from
    // an earlier visit shows up here. getString falls back to its default when no draft is stored.
    String savedAnswerText = preferences.sharedPreferences.getString(id, "");
    Intrinsics.checkNotNull(savedAnswerText);
    e0.b.d0.a processor = e0.b.d0.a.P(savedAnswerText);
    Intrinsics.checkNotNullExpressionValue(processor, "BehaviorProcessor.create\u2026ent(answerData.intentId))");
    this.savedAnswer = processor;
    // The button starts enabled, so its first state comes from the draft text.
    processor = e0.b.d0.a.P(Boolean.TRUE);
    Intrinsics.checkNotNullExpressionValue(processor, "BehaviorProcessor.createDefault(true)");
    this.isSaveButtonEnabled = processor;
    // The header starts collapsed.
    processor = e0.b.d0.a.P(Boolean.FALSE);
    Intrinsics.checkNotNullExpressionValue(processor, "BehaviorProcessor.createDefault(false)");
    this.isAnswerSaving = processor;
    e0.b.h answerDataFlowable = e0.b.h.z(this.answerData);
    // The header's flag comes from isAnswerSaving, which holds whether the question is shown in
    // full. ToHeaderFunction passes it on as HeaderState.isExpanded.
    e0.b.h savingFlowable = this.isAnswerSaving.D(backgroundScheduler);

    // Function reference to toHeader: builds the header state from the answer data and a flag.
    final class ToHeaderFunction extends n.u.c.i implements n.u.b.p {
      public Object f(Object data, Object expanded) {
        AnswerData item = (AnswerData)data;
        boolean isExpanded = (Boolean)expanded;
        Intrinsics.checkNotNullParameter(item, "p1");
        return new AnswerViewState.HeaderState(item.question, item.distanceAndTimestamp, isExpanded);
      }

      ToHeaderFunction(AnswerPresenter presenter) {
        super(2, presenter, AnswerPresenter.class, "toHeader",
            "toHeader(Lcom/evdedex/maven/android/features/feed/answer/AnswerData;Z)Lcom/evdedex/maven/android/features/feed/answer/AnswerViewState$Header;",
            0);
      }
    }

    ToHeaderFunction toHeader = new ToHeaderFunction(this);
    // answerDataFlowable is built only from this screen's answerData, so successive HeaderStates
    // differ only in their isExpanded flag.
    e0.b.h headerFlowable = e0.b.h.k(answerDataFlowable, savingFlowable, new Function2Adapter(toHeader));
    Intrinsics.checkNotNullExpressionValue(headerFlowable, "Flowable.combineLatest(F\u2026, BiFunction(::toHeader))");
    BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(AnswerViewState.HeaderState.class), headerFlowable, ErrorLogger.INSTANCE);
    preferences = this.intentAnswerPreferences;
    id = this.answerData.intentId;
    Intrinsics.checkNotNullParameter(id, "intentId");
    // The draft is read a second time for the answer state, which reflects the draft as stored at
    // construction. Later typing updates savedAnswer but not this state.
    savedAnswerText = preferences.sharedPreferences.getString(id, "");
    Intrinsics.checkNotNull(savedAnswerText);
    e0.b.h answerFlowable = e0.b.h.z(savedAnswerText).A(new Function1Adapter(AnswerToState.instance));
    Intrinsics.checkNotNullExpressionValue(answerFlowable, "Flowable.just(intentAnsw\u2026.intentId)).map(::Answer)");
    BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(AnswerViewState.AnswerState.class), answerFlowable, ErrorLogger.INSTANCE);
    // When the button is disabled, a fixed disabled state is emitted. When it is enabled, the
    // state follows savedAnswer through SendButtonStateMapper. For example, during a submission
    // the button is off even for the text "hi", and after a failure it is recomputed, so blank
    // text such as "  " keeps it off.
    e0.b.h sendButtonFlowable = this.isSaveButtonEnabled.D(backgroundScheduler).M(new e0.b.b0.i() {
      public Object apply(Object value) {
        Boolean isEnabled = (Boolean)value;
        Intrinsics.checkNotNullParameter(isEnabled, "isEnabled");
        e0.b.h sendButtonState;
        if (!isEnabled.booleanValue()) {
          sendButtonState = e0.b.h.z(new AnswerViewState.SendButtonState(isEnabled.booleanValue()));
        } else {
          sendButtonState = AnswerPresenter.this.savedAnswer.D(backgroundScheduler).A(SendButtonStateMapper.instance).q();
        }

        return sendButtonState;
      }
    });
    Intrinsics.checkNotNullExpressionValue(sendButtonFlowable, "isSaveButtonEnabled.obse\u2026anged()\n                }");
    BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(AnswerViewState.SendButtonState.class), sendButtonFlowable, ErrorLogger.INSTANCE);
  }

  /** Keeps the typed answer as the draft for this question; a blank answer is not stored. */
  public final void onAnswerChanged(String answer) {
    // savedAnswer is updated before the save runs, so the send-button state reflects the new text
    // even when blank text stores nothing.
    this.savedAnswer.c(answer);
    execute((io.reactivex.Completable) new SaveAnswerFunction<>(this).apply(answer));
  }

  /**
   * Sends the answer with the save button off. On success the draft is dropped and
   * AnswerConfirmedAction leaves the screen; on failure the button comes back.
   */
  public final void confirmSaveAnswerAction(String answer) {
    // The button is turned off before the request starts, so it shows disabled for the whole
    // submission.
    this.isSaveButtonEnabled.c(Boolean.FALSE);
    String intentId = this.answerData.intentId;
    // The draft is removed only after createAnswer succeeds. Both the confirmation and the error
    // handler run on the main scheduler, and a failed request leaves the draft stored for the next
    // visit.
    execute(this.feedSource.intentsApiService.createAnswer(intentId, new AnswerCreationBody(answer, null, 2))
        .ignoreElement()
        .andThen(io.reactivex.Completable.fromAction(new RemoveAnswerAction(this.intentAnswerPreferences, intentId)))
        .observeOn(this.mainThreadScheduler)
        .doOnComplete(new AnswerConfirmedAction(this))
        .doOnError(new ShowSaveButtonOnError(this)));
  }

  /**
   * Leaves without sending. The stored draft is kept, so the constructor reads it again the next
   * time the screen opens for the same intent.
   */
  public final void goBackAction() {
    dispatchRoutingAction(GoBackInvoker.instance);
  }

  /** Shows the question in full or shortened. */
  public final void changeDescriptionVisibilityAction(boolean isExpanded) {
    // Each call produces a new HeaderState that carries this flag through the header binding.
    this.isAnswerSaving.c(isExpanded);
  }
}
