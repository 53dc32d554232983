/*
 * Exposes a Set of String tags through a single getter.
 */
package app.di;

import java.util.Set;

public interface TagSetProvider {
    Set<String> getTags();
}
