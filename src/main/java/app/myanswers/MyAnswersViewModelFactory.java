/*
 * A Koin definition lambda that builds a MyAnswersViewModel from a scope and the definition
 * parameters. The first parameter is read as a Boolean and becomes isPaginated, so callers must
 * supply it when they request the view model. UserProfileManager is fetched from the scope named
 * SESSION_SCOPE, which must already exist. All other dependencies are resolved in the given scope.
 */
package app.myanswers;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.feed.FeedController;
import app.mainpage.SetMainPageUseCase;
import app.user.profile.UserProfileManager;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class MyAnswersViewModelFactory extends Lambda implements Function2 {
    public static final MyAnswersViewModelFactory INSTANCE = new MyAnswersViewModelFactory();

    public MyAnswersViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // If the value returned here is not a Boolean, the cast throws ClassCastException; a null
        // throws NullPointerException when it is unboxed.
        boolean isPaginated = (Boolean) e.d.a.a.a.Y(scope, "$receiver", (DefinitionParameters) obj2,
                "<name for destructuring parameter 0>", Boolean.class, 0);
        SetMainPageUseCase setPageUseCase = (SetMainPageUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetMainPageUseCase.class), null, null);
        UserProfileManager currentUserSource = (UserProfileManager) scope.getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
        FeedController feedSource = (FeedController) scope.get(Reflection.getOrCreateKotlinClass(FeedController.class), null, null);
        ErrorReporter middlewareProvider = (ErrorReporter) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // Both Schedulers have the same type, so only the qualifier built from the name string
        // decides which binding scope.get returns.
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        Scheduler mainThreadScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), mainQualifier, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        Scheduler backgroundScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), backgroundQualifier, null);
        NavigatorConfigurer routingActionsDispatcher = (NavigatorConfigurer) scope.get(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        // mainThreadScheduler and backgroundScheduler are both Schedulers, so swapping them here
        // would still compile but would move work to the wrong thread.
        return new MyAnswersViewModel(isPaginated, currentUserSource, feedSource, middlewareProvider, mainThreadScheduler, setPageUseCase, backgroundScheduler, routingActionsDispatcher);
    }
}
