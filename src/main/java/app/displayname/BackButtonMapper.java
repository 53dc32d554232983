package app.displayname;

/**
 * Maps showPromo to the back button's visible flag, inverting it.
 */
public final class BackButtonMapper extends n.u.c.i implements n.u.b.l {
    public static final BackButtonMapper INSTANCE = new BackButtonMapper();

    public BackButtonMapper() {
        super(1, ProfileEditState.BackButtonState.class, "<init>", "<init>(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new ProfileEditState.BackButtonState(!((Boolean) obj).booleanValue());
    }
}
