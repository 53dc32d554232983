/*
 * When run, hands the shared LogoutFunction to the stored ProfileViewModel's dispatchRoutingAction
 * and does nothing else.
 */
package app.chat.actions;

public final class LogoutTrigger implements e0.b.b0.a {
    public final ProfileViewModel presenter;

    @Override
    public final void run() {
        this.presenter.dispatchRoutingAction(LogoutFunction.INSTANCE);
    }

    public LogoutTrigger(ProfileViewModel profileViewModel) {
        this.presenter = profileViewModel;
    }
}
