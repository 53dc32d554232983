/*
 * Runs when the display-name step completes. It first logs the NAME_PROVIDED analytics event, then
 * dispatches CloseScreenAction through the presenter, so the event is recorded before the screen
 * closes.
 */
package app.displayname;

import app.analytics.events.EventType;

import e.j.c.a.b0.u;

public final class CloseNameChangeRunnable implements e0.b.b0.a {
    public final DisplayNamePresenter presenter;

    public CloseNameChangeRunnable(DisplayNamePresenter displayNamePresenter) {
        this.presenter = displayNamePresenter;
    }

    @Override
    public final void run() {
        this.presenter.analytics.logEvent(EventType.NAME_PROVIDED.getEventName(), n.r.n_2.f);
        this.presenter.dispatchRoutingAction(CloseScreenAction.INSTANCE);
    }
}
