/*
 * Collects image constraints in the order they are added; duplicates are kept, and a null
 * constraint throws before the list changes.
 */
package app.cache.constraint;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConstraintSet{
	public final List<ImageConstraint> constraints=new ArrayList<>();

	public final void add(ImageConstraint constraint){
		Intrinsics.checkNotNullParameter(constraint,"constraint");
		this.constraints.add(constraint);
	}
}
