package app.cache.constraint;

import java.util.ArrayList;
import java.util.List;

import n.u.c.j;

/**
 * Ordered list of image constraints; add keeps insertion order and accepts duplicates.
 */
public final class ConstraintSet{
	public final List<ImageConstraint> constraints=new ArrayList<>();

	public final void add(ImageConstraint constraint){
		j.f(constraint,"constraint");
		this.constraints.add(constraint);
	}
}
