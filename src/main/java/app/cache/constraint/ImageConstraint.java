package app.cache.constraint;

import java.io.File;

public abstract interface ImageConstraint{
	/**
	 * Returns the file to use after one processing step toward this constraint.
	 */
	public abstract File transform(File file);
	// Returns true once the file meets this constraint.
	public abstract boolean needsProcessing(File file);
}
