package catalog.source;

import io.reactivex.functions.Consumer;

/**
 * The page counter was post-incremented, so a failed page 3 leaves it at 4 and this restores 3.
 */
public final class SearchErrorConsumer<T> implements Consumer {
    public final SearchPageFunction owner;

    @Override
    public void accept(Object value) {
        // Undo the page increment of the failed request.
        owner.searchParams.property.element--;
    }

    public SearchErrorConsumer(SearchPageFunction owner) {
        this.owner = owner;
    }

}
