/*
 * Holds the profile screen's state. It derives avatar, display name, phone and detail states from
 * the current user stream, exposes dialog requests through two behavior processors, and writes
 * birthday and gender changes back through the user profile manager. The constructor registers
 * every state stream with bindState under its event class and ErrorLogger. Listeners in this
 * package reach the view model through the fragment's getViewStates and call updateBirthday,
 * updateGender or sessionManager directly.
 */
package app.chat.actions;

import app.chat.actions.ProfileEvent.AvatarEvent;
import app.chat.actions.ProfileEvent.DisplayNameEvent;
import app.chat.actions.ProfileEvent.GenderPickerEvent;
import app.chat.actions.ProfileEvent.OpenTextDialogEvent;
import app.chat.actions.ProfileEvent.PhoneNumberEvent;
import app.chat.actions.ProfileEvent.UserInfoEvent;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.login.session.PushSessionService;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.user.profile.ClearUserFieldConsumer;
import app.user.profile.UserUpdater2;
import app.user.profile.RefreshContactsConsumer;
import app.user.profile.UserProfileManager;
import app.user.profile.UserUpdater;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;

import kotlin.jvm.internal.Reflection;

public final class ProfileViewModel extends BaseViewModel<ProfileEvent> {
    /**
     * Read directly by LogoutClickListener to build the logout Completable.
     */
    public final PushSessionService sessionManager;
    public final UserProfileManager currentUserSource;
    /**
     * Receives the text dialog requests pushed by showTextDialog; as a BehaviorProcessor it keeps
     * the latest request and replays it to each new subscriber.
     */
    public final BehaviorProcessor<OpenTextDialogEvent> showTextDialogPublisher;
    /**
     * Receives gender picker requests; it is also a BehaviorProcessor, so the latest Gender is
     * replayed to new subscribers before it is mapped into a GenderPickerEvent.
     */
    public final BehaviorProcessor<Gender> showGenderPublisher;

    public ProfileViewModel(final PushSessionService sessionManager,
                            final UserProfileManager currentUserSource,
                            final ErrorReporter middlewareProvider,
                            final Scheduler mainThreadScheduler,
                            final Scheduler backgroundScheduler,
                            final NavigatorConfigurer routingActionsDispatcher) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);

        this.sessionManager = sessionManager;
        this.currentUserSource = currentUserSource;

        final BehaviorProcessor<OpenTextDialogEvent> textDialogs = BehaviorProcessor.create();
        showTextDialogPublisher = textDialogs;

        final BehaviorProcessor<Gender> genders = BehaviorProcessor.create();
        showGenderPublisher = genders;


        // Three of the four user-derived streams end in distinctUntilChanged, so an unchanged
        // mapped event is not emitted again when the user object is re-emitted; the phone stream
        // has no such step here.
        final Flowable<AvatarEvent> userSummary =
                currentUserSource.currentUserFlowable.map(UserSummaryMapper.INSTANCE).distinctUntilChanged();
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(AvatarEvent.class), userSummary, ErrorLogger.INSTANCE);

        final Flowable<DisplayNameEvent> displayName =
                currentUserSource.currentUserFlowable.map(BirthdayStateMapper.INSTANCE).distinctUntilChanged();
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(DisplayNameEvent.class), displayName, ErrorLogger.INSTANCE);


        final Flowable<String> phoneNumbers =
                currentUserSource.currentUserFlowable.map(PhoneNumberFormatter.INSTANCE);

        // The formatted strings become PhoneNumberEvent values through e.j.c.a.b0.u.l with the
        // PhoneStateMapper reference.
        final Flowable<PhoneNumberEvent> phoneStates =
                e.j.c.a.b0.u.l(phoneNumbers, PhoneStateMapper.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PhoneNumberEvent.class), phoneStates, ErrorLogger.INSTANCE);

        final Flowable<UserInfoEvent> userInfo =
                currentUserSource.currentUserFlowable.map(ProfileDetailsMapper.INSTANCE).distinctUntilChanged();
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(UserInfoEvent.class), userInfo, ErrorLogger.INSTANCE);


        // Dialog requests are moved onto the background scheduler before they reach bindState.
        final Flowable<OpenTextDialogEvent> textDialogEvents = showTextDialogPublisher.observeOn(backgroundScheduler);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(OpenTextDialogEvent.class), textDialogEvents, ErrorLogger.INSTANCE);

        final Flowable<GenderPickerEvent> genderPicker =
                showGenderPublisher.observeOn(backgroundScheduler).map(GenderPickerEvent::new);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(GenderPickerEvent.class), genderPicker, ErrorLogger.INSTANCE);
    }

    /**
     * Takes the first current user, failing with NoSuchElementException if the stream completes
     * empty. RefreshContactsConsumer runs with the new birthday when that single is subscribed,
     * then UserUpdater performs the update. A null birthday, as sent by
     * ClearBirthdayClickListener, goes through the same path.
     */
    public final void updateBirthday(final String birthday) {
        final Completable birthdayCompletable = currentUserSource.currentUserFlowable.firstOrError()
                .doOnSubscribe(new RefreshContactsConsumer<>(currentUserSource, birthday))
                .flatMapCompletable(new UserUpdater<>(currentUserSource, birthday));

        execute(birthdayCompletable);
    }


    /**
     * The same gender value goes to both ClearUserFieldConsumer and UserUpdater2.
     */
    public final void updateGender(final String gender) {
        // Same shape as updateBirthday: the first current user is taken, ClearUserFieldConsumer
        // runs on subscribe, and UserUpdater2 performs the update.
        final Completable genderCompletable = currentUserSource.currentUserFlowable.firstOrError()
                .doOnSubscribe(new ClearUserFieldConsumer<>(currentUserSource, gender))
                .flatMapCompletable(new UserUpdater2<>(currentUserSource, gender));

        execute(genderCompletable);
    }


    /**
     * Because the publisher is a BehaviorProcessor, this request stays its latest value and is
     * emitted again to any later subscriber until a newer request replaces it.
     */
    public final void showTextDialog(final String text, final ProfileField field) {
        showTextDialogPublisher.onNext(new OpenTextDialogEvent(text, field));
    }

}
