/*
 * Clears filtersLoaded on the repository once a search page request terminates, whether it
 * succeeded or failed, just as LoadCompleteAction does for the load pipeline.
 */
package catalog.source;

import io.reactivex.functions.Action;

public final class SearchCompleteAction implements Action {
    public final SearchPageFunction owner;

    @Override
    public final void run() {
        owner.searchParams.repository.filtersLoaded = false;
    }

    public SearchCompleteAction(SearchPageFunction owner) {
        this.owner = owner;
    }

}
