package catalog.source;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Ref;

public final class LoadPagesScan<T, R> implements Function {
    public final CatalogRepository repository;
    public final String mavenId;
    public final String sort;
    public final Ref.IntRef pageCounter;

    @Override
    public Object apply(Object initialState) {
        // Each reloadRelay signal loads one page. scan emits initialState first, then the growing
        // list. A new signal waits for the in-flight page to finish, so every page number taken
        // is loaded and its products are kept.
        return repository.reloadRelay
                .concatMapSingle(new LoadPageFunction<>(this))
                .scan(initialState, MergeProductLists.INSTANCE);
    }

    public LoadPagesScan(CatalogRepository repository, String mavenId, String sort, Ref.IntRef pageCounter) {
        this.repository = repository;
        this.mavenId = mavenId;
        this.sort = sort;
        this.pageCounter = pageCounter;
    }

}
