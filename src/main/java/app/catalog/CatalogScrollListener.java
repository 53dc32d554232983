/*
 * Starts a repository load as the user scrolls near the end of the product grid. It compares the
 * grid's last visible position with the adapter's item count and runs the resulting Completable
 * through the fragment's view model. The repository's filtersLoaded flag decides whether
 * ClearCacheAction is queued or an already completed Completable is used.
 */
package app.catalog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import catalog.source.CatalogRepository;
import catalog.source.ClearCacheAction;
import app.mvi.BaseViewModel;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;

public final class CatalogScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final CatalogFragment fragment;

    public CatalogScrollListener(GridLayoutManager layoutManager, CatalogFragment fragment) {
        super();
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Requests the next page once scrolling down reaches the last three items
        if (dy >= 0 && layoutManager.findLastVisibleItemPosition() >= fragment.getAdapter().getItemCount() - 3) {
            CatalogViewModel viewModel = fragment.getViewStates();
            CatalogRepository repository = viewModel.catalogSource;
            Completable completable;
            if (repository.filtersLoaded) {
                completable = Completable.complete();
            } else {
                // The flag is set before the action runs, so scroll events that follow get a
                // completed Completable rather than a second ClearCacheAction.
                repository.filtersLoaded = true;
                completable = Completable.fromAction(new ClearCacheAction(repository));
            }
            viewModel.execute(completable);
        }
    }
}
