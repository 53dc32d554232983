/*
 * Builds a new ChatsViewModel on each invocation from nine values obtained through the given
 * scope. Each value comes from a .b call with its Kotlin class. The five session sources first go
 * through scope.c("SESSION_SCOPE"), while the error reporter, navigator configurer and both
 * schedulers use .b on the scope directly.
 */
package app.chat.list;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.message.source.ConversationRoomsSource;
import app.message.source.TypingIndicatorSource;
import app.user.profile.ContactRepository;
import app.user.profile.SenderNameResolver;
import app.user.profile.UserProfileManager;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChatsViewModelFactory extends Lambda implements Function2 {

    public static final ChatsViewModelFactory instance = new ChatsViewModelFactory();

    public ChatsViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        final i0.b.b.m.a scope = new i0.b.b.m.a((org.koin.core.scope.Scope) p1);
        final i0.b.b.j.a it = (i0.b.b.j.a) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");

        // Each cast assumes the call returns an instance of the requested class.
        final SenderNameResolver userSource = (SenderNameResolver) scope.c(
            "SESSION_SCOPE")
            .b(Reflection.getOrCreateKotlinClass(SenderNameResolver.class), null, null);
        final UserProfileManager currentUserSource = (UserProfileManager) scope.c("SESSION_SCOPE")
            .b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
        final ConversationRoomsSource roomsWithMessagesSource = (ConversationRoomsSource) scope.c("SESSION_SCOPE")
            .b(Reflection.getOrCreateKotlinClass(ConversationRoomsSource.class), null, null);
        final TypingIndicatorSource typingSource = (TypingIndicatorSource) scope.c("SESSION_SCOPE")
            .b(Reflection.getOrCreateKotlinClass(TypingIndicatorSource.class), null, null);
        final ErrorReporter middlewareProvider = (ErrorReporter) scope.b(
            Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);

        final i0.b.b.k.b qualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        // Both schedulers share the Scheduler type, so only the MAIN_SCHEDULER and
        // BACKGROUND_SCHEDULER qualifiers keep them apart. Swapping the strings would swap which
        // scheduler the view model treats as main and which as background.
        final Scheduler mainScheduler = (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(Scheduler.class), qualifier, null);
        final i0.b.b.k.b qualifier2 = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        final Scheduler backgroundScheduler = (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(Scheduler.class), qualifier2, null);

        final NavigatorConfigurer routingActionsDispatcher = (NavigatorConfigurer) scope.b(
            Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        // contactSource is obtained last but passed fifth to the constructor, since each argument
        // is matched by position and not by when it was obtained.
        final ContactRepository contactSource = (ContactRepository) scope.c("SESSION_SCOPE")
            .b(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null);

        return new ChatsViewModel(userSource, currentUserSource, roomsWithMessagesSource,
            typingSource, contactSource, middlewareProvider, mainScheduler, backgroundScheduler,
            routingActionsDispatcher);
    }
}
