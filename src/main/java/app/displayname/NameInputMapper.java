/*
 * Wraps a display name in a NameInputState, which the fragment renders by setting the name field's
 * text.
 */
package app.displayname;

public final class NameInputMapper extends n.u.c.i implements n.u.b.l {
    public static final NameInputMapper INSTANCE = new NameInputMapper();

    public NameInputMapper() {
        super(1, ProfileEditState.NameInputState.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new ProfileEditState.NameInputState((String) obj);
    }
}
