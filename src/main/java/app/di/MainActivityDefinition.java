/*
 * Builds a FlowRouter for an activity taken from the parameters argument. The activity and its
 * support FragmentManager come first, followed by TagSetProvider, ShowTopScreenUseCase and
 * AnalyticsTracker values fetched in that order via $receiver.b by class.
 */
package app.di;

import app.analytics.events.AnalyticsTracker;
import app.mainpage.ShowTopScreenUseCase;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class MainActivityDefinition extends k implements p {
    public static final MainActivityDefinition instance = new MainActivityDefinition();

    public MainActivityDefinition() {
        super(2);
    }

    @Override
    // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        // Y receives the receiver, the parameters, their check names, the a0.b.k.f class and index
        // 0; its result is cast to the activity type.
        a0.b.k.f activity = (a0.b.k.f) e.d.a.a.a.Y($receiver, "$receiver", (i0.b.b.j.a) parameters, "<name for destructuring parameter 0>", a0.b.k.f.class, 0);
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // A null fragment manager fails here, before any $receiver.b call runs.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        return new FlowRouter(activity, supportFragmentManager, (TagSetProvider) $receiver.b(Reflection.getOrCreateKotlinClass(TagSetProvider.class), null, null), (ShowTopScreenUseCase) $receiver.b(Reflection.getOrCreateKotlinClass(ShowTopScreenUseCase.class), null, null), (AnalyticsTracker) $receiver.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
