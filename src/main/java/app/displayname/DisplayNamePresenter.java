/*
 * Holds the display-name screen's state by wiring four streams in the constructor, each mapped to
 * one ProfileEditState kind and bound through BaseViewModel.bindState, with ErrorLogger handling
 * errors. The name input comes from the stored display name and the avatar follows the
 * current-user stream. The continue button is enabled while the typed name pushed into
 * displayNamePublisher is not blank, and the back button is visible only when showPromo is false.
 * The other collaborators sit in public fields for the click handlers and routing steps that use
 * them.
 */
package app.displayname;

import app.analytics.events.AnalyticsTracker;
import app.common.util.Box;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mainpage.SetMainPageUseCase;
import app.message.source.room.RoomRepository;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.user.profile.Contact;
import app.user.profile.UserProfileManager;

import com.evdedex.maven.android.R;

import e0.b.s;

import kotlin.jvm.internal.Reflection;

public final class DisplayNamePresenter extends BaseViewModel<ProfileEditState> {
    public final boolean showPromo;
    public final UserProfileManager currentUserSource;
    public final Box<String> campaignRoomIdBox;
    public final RoomRepository roomSource;
    public final SetMainPageUseCase setPageUseCase;
    public final AnalyticsTracker analytics;
    /**
     * Built from the stored display name. ValidateDisplayNameRef pushes each edit of the name
     * field into it, and it feeds the continue-button stream.
     */
    public final e0.b.d0.a<String> displayNamePublisher;

    public DisplayNamePresenter(boolean showPromo, UserProfileManager currentUserSource, ErrorReporter middlewareProvider,
            s mainThreadScheduler, s backgroundScheduler, NavigatorConfigurer routingActionsDispatcher,
            Box<String> campaignRoomIdBox, RoomRepository roomSource, SetMainPageUseCase setPageUseCase,
            AnalyticsTracker analytics) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        this.showPromo = showPromo;
        this.currentUserSource = currentUserSource;
        this.campaignRoomIdBox = campaignRoomIdBox;
        this.roomSource = roomSource;
        this.setPageUseCase = setPageUseCase;
        this.analytics = analytics;
        e0.b.d0.a publisher = e0.b.d0.a.P(currentUserSource.getDisplayName());
        this.displayNamePublisher = publisher;

        // The display name is read here once, at construction, so later profile changes do not
        // rewrite the field through this stream.
        e0.b.h nameInputs = e0.b.h.z(this.currentUserSource.getDisplayName()).A(new FunctionWrapper(NameInputMapper.INSTANCE));
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ProfileEditState.NameInputState.class), nameInputs, ErrorLogger.INSTANCE);

        final class ProfileAvatarMapper extends n.u.c.i implements n.u.b.l {
            @Override
            public Object invoke(Object o) {
                Contact.CurrentUser user = (Contact.CurrentUser) o;
                String avatarUrl = user.avatarUrl;
                // the placeholder icon is used only while the user has no avatar
                return new ProfileEditState.ProfileAvatarState(avatarUrl,
                        avatarUrl == null ? R.drawable.ic_profile_avatar_placeholder : 0);
            }

            public ProfileAvatarMapper(DisplayNamePresenter presenter) {
                super(1, presenter, DisplayNamePresenter.class, "toProfileAvatar",
                        "toProfileAvatar(Lcom/evdedex/maven/android/source/user/User$CurrentUser;)Lcom/evdedex/maven/android/activities/display_name/DisplayNameViewState$ProfileAvatar;",
                        0);
            }
        }
        ProfileAvatarMapper profileAvatarMapper = new ProfileAvatarMapper(this);
        // Follows currentUserFlowable, so each user emission yields a fresh ProfileAvatarState.
        e0.b.h avatars = e0.b.h.of(this.currentUserSource.currentUserFlowable).A(new FunctionWrapper(profileAvatarMapper));
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ProfileEditState.ProfileAvatarState.class), avatars, ErrorLogger.INSTANCE);

        // For example, a name with text maps to true, which EnabledStateMapper turns into an
        // enabled ContinueButtonState; the IsNotBlankRef check decides the flag.
        e0.b.h notBlankNames = this.displayNamePublisher.D(backgroundScheduler).A(new FunctionWrapper(IsNotBlankRef.INSTANCE));
        e0.b.h continueButtons = e.j.c.a.b0.u.l(notBlankNames, EnabledStateMapper.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ProfileEditState.ContinueButtonState.class), continueButtons, ErrorLogger.INSTANCE);

        // showPromo is final, so the back-button state is fixed. For example, true yields
        // isVisible false and the arrow is hidden.
        e0.b.h backButtons = e0.b.h.z(this.showPromo).A(new FunctionWrapper(BackButtonMapper.INSTANCE));
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ProfileEditState.BackButtonState.class), backButtons, ErrorLogger.INSTANCE);
    }
}
