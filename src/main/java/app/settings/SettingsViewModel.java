/*
 * View model for the settings screen. On construction it binds four independent state streams
 * through bindState: avatar, name and formatted phone from the current user, plus a build label.
 * Each stream is keyed by its SettingsViewState subclass, sends its errors to ErrorLogger, and
 * feeds the fragment's render, which updates one view per state. roomSource is kept for the
 * contact row.
 */
package app.settings;

import app.common.util.ErrorReporter;
import app.message.source.room.RoomRepository;
import app.user.profile.UserProfileManager;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;

import e0.b.s;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsViewModel extends BaseViewModel<SettingsViewState> {
    /**
     * Used by SettingsClickListener's contact-row request. The constructor only stores it.
     */
    public final RoomRepository roomSource;

    public SettingsViewModel(UserProfileManager currentUserSource, RoomRepository roomSource, ErrorReporter middlewareProvider, s mainThreadScheduler, s backgroundScheduler, NavigatorConfigurer routingActionsDispatcher) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        // A null dependency throws here, after the superclass constructor has already received
        // four of them and before any state is bound.
        Intrinsics.checkNotNullParameter(currentUserSource, "currentUserSource");
        Intrinsics.checkNotNullParameter(roomSource, "roomSource");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        this.roomSource = roomSource;
        // Wraps currentUserFlowable with of, applies AvatarStateMapper through A and then q, and
        // binds the result under AvatarState's class.
        e0.b.h curentUser = e0.b.h.of(currentUserSource.currentUserFlowable).A(AvatarStateMapper.INSTANCE).q();
        Intrinsics.checkNotNullExpressionValue(curentUser, "currentUserSource.curren\u2026 }.distinctUntilChanged()");
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        bindState(this, Reflection.getOrCreateKotlinClass(SettingsViewState.AvatarState.class), curentUser, errorLogger);
        // The name stream wraps the same flowable separately, so it stays independent of the
        // avatar stream.
        e0.b.h curentUser2 = e0.b.h.of(currentUserSource.currentUserFlowable).A(NameStateMapper.INSTANCE).q();
        Intrinsics.checkNotNullExpressionValue(curentUser2, "currentUserSource.curren\u2026 }.distinctUntilChanged()");
        ErrorLogger errorLogger2 = ErrorLogger.INSTANCE;
        bindState(this, Reflection.getOrCreateKotlinClass(SettingsViewState.NameState.class), curentUser2, errorLogger2);
        // The phone stream has no q step. PhoneNumberFormatter's strings are turned into
        // PhoneState by e.j.c.a.b0.u.l with PhoneStateFactory.
        e0.b.h curentUser3 = e0.b.h.of(currentUserSource.currentUserFlowable).A(PhoneNumberFormatter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(curentUser3, "currentUserSource\n      \u2026user.phone, null, null) }");
        e0.b.h flowMap = e.j.c.a.b0.u.l(curentUser3, PhoneStateFactory.INSTANCE);
        ErrorLogger errorLogger3 = ErrorLogger.INSTANCE;
        bindState(this, Reflection.getOrCreateKotlinClass(SettingsViewState.PhoneState.class), flowMap, errorLogger3);
        // The build label starts from a single fixed string wrapped by z. FunctionAdapter lets
        // BuildStateFactory, an l, be passed to A.
        e0.b.h curentUser4 = e0.b.h.z("0.3.25").A(new FunctionAdapter(BuildStateFactory.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(curentUser4, "Flowable.just(BuildConfi\u2026_NAME).map(::BuildNumber)");
        ErrorLogger errorLogger4 = ErrorLogger.INSTANCE;
        bindState(this, Reflection.getOrCreateKotlinClass(SettingsViewState.BuildState.class), curentUser4, errorLogger4);
    }
}
