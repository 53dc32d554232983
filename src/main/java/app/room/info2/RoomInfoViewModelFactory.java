/*
 * Creates a RoomInfoPresenter for Koin from one caller-supplied room id plus dependencies pulled
 * from the container. The user profile manager, room repository and feed controller come from the
 * scope with id SESSION_SCOPE, while the error reporter, both schedulers, navigator configurer and
 * analytics tracker come from the resolving scope. RoomInfoModule registers INSTANCE as a factory,
 * so each resolution builds a new presenter.
 */
package app.room.info2;

import app.analytics.events.AnalyticsTracker;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.feed.FeedController;
import app.message.source.room.RoomRepository;
import app.user.profile.UserProfileManager;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class RoomInfoViewModelFactory
    extends Lambda<RoomInfoPresenter>
    implements Function2<Scope, DefinitionParameters, RoomInfoPresenter> {

  public static final RoomInfoViewModelFactory INSTANCE = new RoomInfoViewModelFactory();

  public RoomInfoViewModelFactory() {
    super(2);
  }

  @Override public RoomInfoPresenter invoke(final Scope $receiver, final DefinitionParameters params) {
    // The room id must be the first definition parameter the caller passes.
    final String roomId = params.get(0);
    // These three lookups go through the scope with id SESSION_SCOPE, so a scope with that id must
    // already exist when the presenter is resolved.
    final UserProfileManager userProfileManager = $receiver.getScope("SESSION_SCOPE")
        .get(UserProfileManager.class, null, null);
    final RoomRepository roomRepository = $receiver.getScope("SESSION_SCOPE")
        .get(RoomRepository.class, null, null);
    final FeedController feedController = $receiver.getScope("SESSION_SCOPE")
        .get(FeedController.class, null, null);
    // Unlike the three above, this comes from the scope doing the resolving.
    final ErrorReporter errorReporter = $receiver.get(ErrorReporter.class, null, null);
    final StringQualifier mainScheduler = QualifierKt.named("MAIN_SCHEDULER");
    // Both schedulers share the Scheduler type and are told apart only by their name qualifiers;
    // swapping the names would swap the threads the presenter uses.
    final Scheduler mainScheduler2 = $receiver.get(Scheduler.class, mainScheduler, null);
    final StringQualifier backgroundScheduler = QualifierKt.named("BACKGROUND_SCHEDULER");
    final Scheduler backgroundScheduler2 = $receiver.get(Scheduler.class, backgroundScheduler, null);

    final NavigatorConfigurer navigatorConfigurer = $receiver.get(NavigatorConfigurer.class, null, null);
    final AnalyticsTracker analyticsTracker = $receiver.get(AnalyticsTracker.class, null, null);

    // The constructor takes its arguments by position, so the main scheduler must come before the
    // background one.
    return new RoomInfoPresenter(
        roomId,
        userProfileManager,
        roomRepository,
        feedController,
        errorReporter,
        e0.b.s.of(mainScheduler2),
        e0.b.s.of(backgroundScheduler2),
        navigatorConfigurer,
        analyticsTracker
    );
  }
}
