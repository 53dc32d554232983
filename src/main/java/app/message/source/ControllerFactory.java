/*
 * Creates a ConversationRoomsSource from seven values requested from the scope argument by Kotlin
 * class and ignores the second argument. The static block builds the one shared INSTANCE.
 */
package app.message.source;

import com.evdedex.maven.android.activities.MavenApplication;

import app.media.upload.AvatarUrlProvider;
import app.message.source.room.RoomRepository;
import app.user.profile.IgnoredUsersStore;
import app.user.profile.UserProfileManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ControllerFactory extends Lambda<ConversationRoomsSource> implements Function2<i0.b.b.m.a, i0.b.b.j.a, ConversationRoomsSource> {
  public static final ControllerFactory INSTANCE;

  public ControllerFactory() {
    super(2);
  }

  @Override
  public ConversationRoomsSource invoke(i0.b.b.m.a scope, i0.b.b.j.a it) {
    // Six of the seven arguments are requested through scope.c("SESSION_SCOPE"), and only
    // MavenApplication directly on scope. Each request passes null for both remaining arguments.
    // The order matches the ConversationRoomsSource constructor and ends with the value for
    // e.i.a.a.b's class.
    return new ConversationRoomsSource(
            scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomRepository .class), null, null),
            scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(MessageSource .class), null, null),
            scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(IgnoredUsersStore .class), null, null),
            scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(UserProfileManager .class), null, null),
            scope.b(Reflection.getOrCreateKotlinClass(MavenApplication .class), null, null),
            scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(AvatarUrlProvider .class), null, null),
            scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(e.i.a.a.b.class), null, null));
  }

  static {
    ControllerFactory controllerFactory = new ControllerFactory();
    INSTANCE = controllerFactory;
  }
}
