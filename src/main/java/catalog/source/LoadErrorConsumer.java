package catalog.source;

import io.reactivex.functions.Consumer;

/**
 * The page counter was post-incremented, so a failed page 3 leaves it at 4 and this restores 3.
 */
public final class LoadErrorConsumer<T> implements Consumer {
    public final LoadPageFunction loader;

    @Override
    public void accept(Object value) {
        // Undo the page increment of the failed request.
        loader.loadParams.pageCounter.element--;
    }

    public LoadErrorConsumer(LoadPageFunction loader) {
        this.loader = loader;
    }

}
