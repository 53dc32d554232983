/*
 * Stores a picked variant value. It puts the value at index in the list that n.r.f.T returns for
 * the stored values, hands false to variantSelectorShown and the new list to selectedValues on the
 * presenter, and then dismisses the dialog.
 */
package app.productdetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class VariantValueSelectedAction extends k implements l {

	public final ProductDetailsFragment fragment;
	public final List values;
	public final int index;
	public final e.j.a.b.r.b dialog;

	public Object invoke(Object variantValue) {
		invoke((String) variantValue);
		return Unit.INSTANCE;
	}

	public void invoke(String variantValue) {
		Intrinsics.checkNotNullParameter(variantValue, "it");
		ProductDetailsPresenter viewModel = fragment.getViewStates();
		List values = n.r.f.T(this.values);
		// An index outside the list throws IndexOutOfBoundsException before anything reaches the
		// presenter.
		values.set(index, variantValue);
		Intrinsics.checkNotNullParameter(values, "values");
		viewModel.variantSelectorShown.c(Boolean.FALSE);
		viewModel.selectedValues.c(values);
		dialog.dismiss();
	}

	public VariantValueSelectedAction(ProductDetailsFragment fragment, List values, int index, e.j.a.b.r.b dialog) {
		super(1);
		this.fragment = fragment;
		this.values = values;
		this.index = index;
		this.dialog = dialog;
	}
}
