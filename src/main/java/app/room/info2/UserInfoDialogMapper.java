/*
 * Turns a Box, which may hold null, into a UserInfoDialogItem; the presenter applies it through
 * FunctionMapper to each result of ShowUserDialogReference.
 */
package app.room.info2;

import app.common.util.Box;

public final class UserInfoDialogMapper extends n.u.c.i implements n.u.b.l {
    public static final UserInfoDialogMapper INSTANCE = new UserInfoDialogMapper();

    public UserInfoDialogMapper() {
        super(1, RoomInfoItem.UserInfoDialogItem.class, "<init>", "<init>(Lcom/evdedex/maven/android/utils/Box;)V", 0);
    }

    @Override
    public Object invoke(Object box) {
        Box p1 = (Box) box;
        return new RoomInfoItem.UserInfoDialogItem(p1);
    }
}
