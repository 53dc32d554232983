/*
 * Handles a tapped state name by passing it to the repository's stateSelections and only then
 * dispatching GoBackHandler, so the selection is recorded before the picker navigates back.
 */
package app.bellalia;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a tapped state name to BellaLiaViewModel.selectState.
 */
public final class SelectStateFunction extends n.u.c.i implements n.u.b.l {
    @Override
    public Object invoke(Object obj) {
        BellaLiaViewModel bellaLiaViewModel;
        String p1 = (String) obj;
        Intrinsics.checkNotNullParameter((Object) p1, "p1");
        bellaLiaViewModel = (BellaLiaViewModel) this.g_2;
        if (bellaLiaViewModel != null) {
            Intrinsics.checkNotNullParameter((Object) p1, "state");
            StatesRepository statesRepository = bellaLiaViewModel.statesRepository;
            if (statesRepository != null) {
                Intrinsics.checkNotNullParameter((Object) p1, "state");
                statesRepository.stateSelections.c(p1);
                bellaLiaViewModel.dispatchRoutingAction(GoBackHandler.INSTANCE);
                return kotlin.Unit.INSTANCE;
            } else {
                throw null;
            }
        } else {
            throw null;
        }
    }

    /**
     * The view model given here is read back from g_2 in invoke; if it is null, invoke throws
     * NullPointerException.
     */
    public SelectStateFunction(BellaLiaViewModel bellaLiaViewModel) {
        super(1, bellaLiaViewModel, BellaLiaViewModel.class, "selectState", "selectState(Ljava/lang/String;)V", 0);
    }
}
