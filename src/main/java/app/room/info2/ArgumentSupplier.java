/*
 * Supplies deferred arguments for RoomInfoFragment's injected objects. Kind 0 builds the
 * presenter's parameters from the ROOM_ID_KEY argument, kind 1 builds the adapter's parameters
 * from the layout inflater and three functions bound to the presenter, and any other kind throws a
 * NullPointerException.
 */
package app.room.info2;

public final class ArgumentSupplier extends n.u.c.k implements n.u.b.a {
    public final int kind;
    public final Object fragment;

    public ArgumentSupplier(int i, Object roomInfoFragment) {
        super(0);
        this.kind = i;
        this.fragment = roomInfoFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                RoomInfoFragment roomInfoFragment = (RoomInfoFragment) this.fragment;
                return n.a.a.a.y0.m.o1.c.k0(roomInfoFragment.getLayoutInflater(), new ShowUserDialogFunction(roomInfoFragment.getViewStates()), new AddParticipantsFunction(roomInfoFragment.getViewStates()), new NotifyDescriptionExpandedFunction(roomInfoFragment.getViewStates()));
            }
            throw null;
        } else {
            // requireArguments throws IllegalStateException when the fragment has no arguments,
            // and getString returns null when the key is absent.
            return n.a.a.a.y0.m.o1.c.k0(((RoomInfoFragment) this.fragment).requireArguments().getString("ROOM_ID_KEY"));
        }
    }
}
