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
        // list. A new signal disposes an in-flight page, which then runs neither doOnError nor
        // doAfterTerminate, so its page number stays used.
        return repository.reloadRelay
                .switchMapSingle(new LoadPageFunction<>(this))
                .scan(initialState, MergeProductLists.INSTANCE);
    }

    public LoadPagesScan(CatalogRepository repository, String mavenId, String sort, Ref.IntRef pageCounter) {
        this.repository = repository;
        this.mavenId = mavenId;
        this.sort = sort;
        this.pageCounter = pageCounter;
    }

}
