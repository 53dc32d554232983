/*
 * Clears the repository's filtersLoaded flag once a load-pipeline page request terminates, on
 * success or error alike, reaching the repository through the loader's LoadPagesScan.
 */
package catalog.source;

import io.reactivex.functions.Action;

public final class LoadCompleteAction implements Action {
    public final LoadPageFunction loader;

    @Override
    public final void run() {
        loader.loadParams.repository.filtersLoaded = false;
    }

    public LoadCompleteAction(LoadPageFunction loader) {
        this.loader = loader;
    }

}
