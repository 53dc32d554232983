/*
 * A one-argument Kotlin function object that, when given the navigation callbacks, asks them to
 * show the business info page for the maven id captured at construction, then returns Unit.
 */
package app.chat.ui2;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens the page of the business with the given maven id. */
public final class OpenBusinessPage extends Lambda<Unit> implements Function1<NavigationCallbacks, Unit> {
    public final String mavenId;

    public OpenBusinessPage(String mavenId) {
        super(1);
        this.mavenId = mavenId;
    }

    @Override
    public Unit invoke(NavigationCallbacks navigationCallbacks) {
        navigationCallbacks.showBusinessInfo(mavenId);
        return Unit.INSTANCE;
    }
}
