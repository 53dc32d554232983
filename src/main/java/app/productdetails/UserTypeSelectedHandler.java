/*
 * Handles a choice in the audience dialog by matching the chosen string against enum names and
 * requesting a product report for that audience.
 */
package app.productdetails;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class UserTypeSelectedHandler extends k implements l {
	
	public final ProductDetailsFragment fragment;
	
	public final e.j.a.b.r.b dialog;
	
	public Object invoke(Object value) {
		invoke((String) value);
		return Unit.INSTANCE;
	}
	
	public void invoke(String it) {
		Intrinsics.checkNotNullParameter(it, "it");
		AskAudience business = AskAudience.BUSINESS;
		String audienceName = business.name();
		
		// Matching is by exact enum name, such as "BUSINESS". A string matching neither name sends
		// no report, but the dialog is still dismissed below.
		if(Intrinsics.areEqual(it, audienceName)) {
			fragment.getViewStates().sendProductReport(AskAudience.BUSINESS);
		} else {
			AskAudience consumer = AskAudience.CONSUMER;
			audienceName = consumer.name();
			
			if(Intrinsics.areEqual(it, audienceName)) {
				fragment.getViewStates().sendProductReport(AskAudience.CONSUMER);
			}
		}
	
		dialog.dismiss();
	}
	
	public UserTypeSelectedHandler(ProductDetailsFragment fragment, e.j.a.b.r.b dialog) {
		super(1);
		this.fragment = fragment;
		this.dialog = dialog;
	}
}
