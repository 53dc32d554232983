/*
 * Builds an ErrorDialogPresenter from the MavenApplication resolved in the scope and two
 * schedulers: the one found with the BACKGROUND_SCHEDULER qualifier, and Android's main-thread
 * scheduler.
 */
package app.di.definitions;

import app.errordialog.ErrorDialogPresenter;
import com.evdedex.maven.android.activities.MavenApplication;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class MavenSessionFactory extends Lambda implements Function2 {
    public static final app.di.definitions.MavenSessionFactory INSTANCE = new app.di.definitions.MavenSessionFactory();

    public MavenSessionFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // MavenApplication is resolved by its own type, unlike the Application other definitions
        // take from c.d(scope).
        MavenApplication mavenApplication = (MavenApplication) scope.get(Reflection.getOrCreateKotlinClass(MavenApplication.class), null, null);
        Qualifier backgroundScheduler = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        // The main-thread scheduler does not come from the scope; it is wrapped with e0.b.s.of so
        // that both scheduler arguments have type e0.b.s, and the looked-up background scheduler
        // is cast to that type.
        return new ErrorDialogPresenter(mavenApplication, (e0.b.s) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), backgroundScheduler, null), e0.b.s.of(AndroidSchedulers.mainThread()));
    }
}
