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
import app.user.profile.GenderUpdater;
import app.user.profile.RefreshContactsConsumer;
import app.user.profile.UserProfileManager;
import app.user.profile.UserUpdater;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;

import kotlin.jvm.internal.Reflection;

/**
 * Publishes profile events derived from the current user, together with requests to open text and
 * gender dialogs.
 */
public final class ProfileViewModel extends BaseViewModel<ProfileEvent> {
    public final PushSessionService sessionManager;
    public final UserProfileManager currentUserSource;
    public final BehaviorProcessor<OpenTextDialogEvent> showTextDialogPublisher;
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

        // BehaviorProcessor replays its latest value, so a new subscriber gets the last dialog
        // request again.
        final BehaviorProcessor<OpenTextDialogEvent> textDialogs = BehaviorProcessor.create();
        showTextDialogPublisher = textDialogs;

        final BehaviorProcessor<Gender> genders = BehaviorProcessor.create();
        showGenderPublisher = genders;


        final Flowable<AvatarEvent> userSummary =
                currentUserSource.getCurrentUserFlowable().map(UserSummaryMapper.INSTANCE).distinctUntilChanged();
        observe(this, Reflection.getOrCreateKotlinClass(AvatarEvent.class), userSummary, ErrorLogger.INSTANCE);

        // BirthdayStateMapper produces a DisplayNameEvent from the user's name.
        final Flowable<DisplayNameEvent> displayName =
                currentUserSource.getCurrentUserFlowable().map(BirthdayStateMapper.INSTANCE).distinctUntilChanged();
        observe(this, Reflection.getOrCreateKotlinClass(DisplayNameEvent.class), displayName, ErrorLogger.INSTANCE);


        // Each user emission is reformatted, and PhoneStateMapper wraps the result in a
        // PhoneNumberEvent.
        final Flowable<String> phoneNumbers =
                currentUserSource.getCurrentUserFlowable().map(PhoneNumberFormatter.INSTANCE);

        final Flowable<PhoneNumberEvent> phoneStates =
                e.j.c.a.b0.u.l(phoneNumbers, PhoneStateMapper.INSTANCE);
        observe(this, Reflection.getOrCreateKotlinClass(PhoneNumberEvent.class), phoneStates, ErrorLogger.INSTANCE);

        final Flowable<UserInfoEvent> userInfo =
                currentUserSource.getCurrentUserFlowable().map(ProfileDetailsMapper.INSTANCE).distinctUntilChanged();
        observe(this, Reflection.getOrCreateKotlinClass(UserInfoEvent.class), userInfo, ErrorLogger.INSTANCE);


        // Dialog requests are observed on backgroundScheduler, not on the main thread.
        final Flowable<OpenTextDialogEvent> textDialogEvents = showTextDialogPublisher.observeOn(backgroundScheduler);
        observe(this, Reflection.getOrCreateKotlinClass(OpenTextDialogEvent.class), textDialogEvents, ErrorLogger.INSTANCE);

        final Flowable<GenderPickerEvent> genderPicker =
                showGenderPublisher.observeOn(backgroundScheduler).map(GenderPickerEvent::new);
        observe(this, Reflection.getOrCreateKotlinClass(GenderPickerEvent.class), genderPicker, ErrorLogger.INSTANCE);
    }

    /**
     * The same birthday value goes to both RefreshContactsConsumer and UserUpdater. A null value
     * from the clear action is passed along unchanged.
     */
    public final void updateBirthday(final String birthday) {
        final Completable birthdayCompletable = currentUserSource.getCurrentUserFlowable().u()
                .h(new RefreshContactsConsumer(currentUserSource, birthday))
                .m(new UserUpdater(currentUserSource, birthday));

        execute$default(this, birthdayCompletable, null, 2, null);
    }


    /**
     * The same gender value goes to both ClearUserFieldConsumer and GenderUpdater.
     */
    public final void updateGender(final String gender) {
        final Completable genderCompletable = currentUserSource.getCurrentUserFlowable().u()
                .h(new ClearUserFieldConsumer(currentUserSource, gender))
                .m(new GenderUpdater(currentUserSource, gender));

        execute$default(this, genderCompletable, null, 2, null);
    }


    /**
     * Because the processor replays, the latest text dialog request is kept until another replaces
     * it.
     */
    public final void showTextDialog(final String text, final ProfileField field) {
        showTextDialogPublisher.onNext(new OpenTextDialogEvent(text, field));
    }

}
