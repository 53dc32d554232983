package catalog.source;

public final class ClearCacheAction implements e0.b.b0.a {
    public final CatalogRepository repository;

    public ClearCacheAction(CatalogRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void run() {
        // Sends kotlin.Unit.INSTANCE to reloadRelay on every run; the action takes no input.
        this.repository.reloadRelay.onNext(kotlin.Unit.INSTANCE);
    }
}
