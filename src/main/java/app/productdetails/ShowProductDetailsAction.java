package app.productdetails;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class ShowProductDetailsAction extends k implements l {
	public final ProductDetailsPresenter viewModel;

	public Object invoke(Object obj) {
		invoke((NavigationCallbacks) obj);
		return Unit.INSTANCE;
	}

	/**
	 * Navigation calls run in this order: the product, bag and catalog screens close, then the
	 * brand's catalog opens for the room. Sender and room ids are read from the presenter when
	 * invoked, not when constructed.
	 */
	public final void invoke(NavigationCallbacks navigationCallbacks) {
		Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
		navigationCallbacks.closeProductDetails();
		navigationCallbacks.closeShoppingBag();
		navigationCallbacks.closeCatalog();
		navigationCallbacks.showCatalogForRoom(this.viewModel.senderMavenId, this.viewModel.matrixRoomId);
	}

	public ShowProductDetailsAction(ProductDetailsPresenter productDetailsPresenter) {
		super(1);
		this.viewModel = productDetailsPresenter;
	}
}
