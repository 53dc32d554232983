/*
 * Turns one reload signal into a request for the next product page of 20, then maps the response
 * to its product list. The shared page counter is read and incremented while the request is built.
 * On failure, LoadErrorConsumer decrements the counter, so the failed page number is handed out
 * again. LoadCompleteAction clears filtersLoaded once the request terminates.
 */
package catalog.source;

import app.catalog.MessageUtilsKt;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class LoadPageFunction<T, R> implements Function {
    public final LoadPagesScan loadParams;

    @Override
    public Object apply(Object t) {
        LoadPagesScan loadParams = this.loadParams;
        // Mask 16 leaves the aggregate argument at its default.
        Single page = MessageUtilsKt.fetchProducts$default(loadParams.repository.catalogApiService, loadParams.mavenId,
                loadParams.sort, loadParams.pageCounter.element++, 20, null, 16, null)
                .doOnError(new LoadErrorConsumer<>(this))
                .doAfterTerminate(new LoadCompleteAction(this));
        LoadProductsMapper mapper = new LoadProductsMapper(this.loadParams.repository);
        return page.map(new LambdaFunction(mapper));
    }

    public LoadPageFunction(LoadPagesScan loadParams) {
        this.loadParams = loadParams;
    }

}
