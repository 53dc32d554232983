/*
 * Wraps each loading flag in a LoadingSpinnerState, which PromotionFragment.render passes on as
 * the progress bar's visibility.
 */
package app.checkout.state;

public final class LoadingStateMapper extends n.u.c.i implements n.u.b.l {
    public static final LoadingStateMapper INSTANCE = new LoadingStateMapper();

    public LoadingStateMapper() {
        super(1, ViewState.LoadingSpinnerState.class, "<init>", "<init>(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean z = (Boolean) obj;
        return new ViewState.LoadingSpinnerState(z);
    }
}
