package app.productdetails;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import n.u.b.l;
import n.u.c.j;
import n.u.c.k;

public final class ShowProductDetailsAction extends k implements l {
	public final ProductDetailsPresenter viewModel;

	public Object invoke(Object obj) {
		invoke((NavigationCallbacks) obj);
		return Unit.INSTANCE;
	}

	/**
	 * Navigation calls run in this order. Sender and room ids are read from the presenter when
	 * invoked, not when constructed.
	 */
	public final void invoke(NavigationCallbacks navigationCallbacks) {
		j.e(navigationCallbacks, "it");
		navigationCallbacks.hideKeyboard();
		navigationCallbacks.closeScreen();
		navigationCallbacks.openGallery();
		navigationCallbacks.openEdit(this.viewModel.senderMavenId, this.viewModel.roomId);
	}

	public ShowProductDetailsAction(ProductDetailsPresenter productDetailsPresenter) {
		super(1);
		this.viewModel = productDetailsPresenter;
	}
}
