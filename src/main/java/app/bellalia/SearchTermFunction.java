/*
 * Takes the search field's text and passes it to the searchTerms source of the BellaLiaViewModel
 * read from g_2; the view model combines that source with its state list. It returns Unit, and
 * throws NullPointerException if g_2 is null.
 */
package app.bellalia;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards search-field text to BellaLiaViewModel.updateSearchTerm.
 */
public final class SearchTermFunction extends n.u.c.i implements n.u.b.l {
    @Override
    public Object invoke(Object obj) {
        BellaLiaViewModel bellaLiaViewModel;
        String p1 = (String) obj;
        Intrinsics.checkNotNullParameter((Object) p1, "p1");
        bellaLiaViewModel = (BellaLiaViewModel) this.g_2;
        if (bellaLiaViewModel != null) {
            Intrinsics.checkNotNullParameter((Object) p1, "term");
            bellaLiaViewModel.searchTerms.c(p1);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public SearchTermFunction(BellaLiaViewModel bellaLiaViewModel) {
        super(1, bellaLiaViewModel, BellaLiaViewModel.class, "updateSearchTerm", "updateSearchTerm(Ljava/lang/String;)V", 0);
    }
}
