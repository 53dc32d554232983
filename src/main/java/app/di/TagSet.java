/*
 * Returns its own mutable HashSet, so callers' edits change the stored tags.
 */
package app.di;

import java.util.HashSet;
import java.util.Set;

public final class TagSet implements TagSetProvider {
    public final HashSet<String> tags = new HashSet<>();

    @Override
    public Set<String> getTags() {
        return this.tags;
    }
}
