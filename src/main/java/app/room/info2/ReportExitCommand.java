package app.room.info2;

import app.di.NavigationCallbacks;

/**
 * Closes room info, then the intent room. This is the same navigation as ExitRoomCommand, so keep them in step.
 */
public final class ReportExitCommand extends n.u.c.k implements n.u.b.l {
    public static final ReportExitCommand INSTANCE = new ReportExitCommand();

    public ReportExitCommand() {
        super(1);
    }

    @Override
    public Object invoke(Object navigationCallbacks) {
        NavigationCallbacks it = (NavigationCallbacks) navigationCallbacks;
        it.closeRoomInfo();
        it.closeIntentRoom();
        return kotlin.Unit.INSTANCE;
    }
}
