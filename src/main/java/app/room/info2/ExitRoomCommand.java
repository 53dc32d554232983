package app.room.info2;

import app.di.NavigationCallbacks;

/**
 * Closes room info, then the intent room, in that order. This is the same sequence as ReportExitCommand.
 */
public final class ExitRoomCommand extends n.u.c.k implements n.u.b.l {
    public static final ExitRoomCommand INSTANCE = new ExitRoomCommand();

    public ExitRoomCommand() {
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
