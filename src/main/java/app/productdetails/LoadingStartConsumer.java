/*
 * Marks the presenter as loading when a subscription starts. accept ignores the Disposable it
 * receives and only passes TRUE to the c method of the presenter's isLoadingPublisher.
 */
package app.productdetails;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingStartConsumer<T> implements Consumer<Disposable> {
    public final ProductDetailsPresenter presenter;

    public LoadingStartConsumer(ProductDetailsPresenter productDetailsPresenter) {
        this.presenter = productDetailsPresenter;
    }

    @Override
    public void accept(Disposable disposable) {
        this.presenter.isLoadingPublisher.c(Boolean.TRUE);
    }
}
