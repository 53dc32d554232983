/*
 * Builds a ProductItem from the scope passed as the first argument of f. Each dependency is
 * fetched with scope.b and the Kotlin class of its type; those bound to a session are fetched
 * through scope.c("SESSION_SCOPE") first. The shared INSTANCE is what ModuleInstaller places in
 * its ProductItem definition.
 */
package app.chat.ui;

import app.campaign.CampaignSourceHolder;
import app.common.util.Box;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.login.session.SessionPushHolder;
import app.mainpage.SetMainPageUseCase;
import app.message.source.IntentActionSender;
import app.message.source.room.RoomRepository;
import app.user.profile.BusinessRepository;
import app.user.profile.UserProfileManager;

import e0.b.s;

import i0.b.b.m.a;

import kotlin.jvm.internal.Intrinsics;
import n.a.a.a.y0.m.o1.c;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class ChatModuleDefinition extends k implements p
{
  /**
   * Single shared builder; f keeps no state between calls, so one instance serves them all.
   */
  public static final ChatModuleDefinition INSTANCE = new ChatModuleDefinition();

  @Override
  public Object f(Object o, Object o1) {
      a scope = (a)o;
      i0.b.b.j.a parameters = (i0.b.b.j.a)o1;
      // Both arguments must be non-null; the second is checked but no value is read from it.
      Intrinsics.checkNotNullParameter(scope, "$receiver");
      Intrinsics.checkNotNullParameter(parameters, "it");
      SetMainPageUseCase setMainPageUseCase = (SetMainPageUseCase)scope.b(Reflection.getOrCreateKotlinClass(SetMainPageUseCase.class), null, null);
      BusinessRepository businessRepository = (BusinessRepository)scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(BusinessRepository.class), null, null);
      RoomRepository roomRepository = (RoomRepository)scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
      CampaignSourceHolder campaignSourceHolder = (CampaignSourceHolder)scope.b(Reflection.getOrCreateKotlinClass(CampaignSourceHolder.class), null, null);
      ErrorReporter errorReporter = (ErrorReporter)scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
      // Both schedulers share the class s, so only the name passed with c.i0 tells them apart;
      // swapping MAIN_SCHEDULER and BACKGROUND_SCHEDULER would swap the schedulers ProductItem
      // receives.
      s mainScheduler = (s)scope.b(Reflection.getOrCreateKotlinClass(s.class), c.i0("MAIN_SCHEDULER"), null);
      s backgroundScheduler = (s)scope.b(Reflection.getOrCreateKotlinClass(s.class), c.i0("BACKGROUND_SCHEDULER"), null);
      NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer)scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
      IntentActionSender intentActionSender = (IntentActionSender)scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(IntentActionSender.class), null, null);
      // Like the schedulers, Box is fetched with a name, KEY_SHARE_PRODUCT_ID_BOX, alongside its
      // class.
      Box shareProductIdBox = (Box)scope.b(Reflection.getOrCreateKotlinClass(Box.class), c.i0("KEY_SHARE_PRODUCT_ID_BOX"), null);
      UserProfileManager userProfileManager = (UserProfileManager)scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
      SessionPushHolder sessionPushHolder = (SessionPushHolder)scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(SessionPushHolder.class), null, null);
      // Argument order must match the ProductItem constructor, which differs from the
      // order the dependencies are resolved above.
      return new ProductItem(sessionPushHolder, userProfileManager, shareProductIdBox, intentActionSender, setMainPageUseCase, businessRepository, roomRepository, campaignSourceHolder, errorReporter, mainScheduler, backgroundScheduler, navigatorConfigurer);
    }

  public ChatModuleDefinition()
  {
    super(2);
  }
}
