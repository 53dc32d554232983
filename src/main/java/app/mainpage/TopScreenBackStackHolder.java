/*
 * Stores the TopChangeStream given at construction in a public final field and has no behavior.
 */
package app.mainpage;

import app.di.TopChangeStream;

public final class TopScreenBackStackHolder {
    public final TopChangeStream topScreenSource;

    public TopScreenBackStackHolder(TopChangeStream topScreenOnBackStackSource) {
        this.topScreenSource = topScreenOnBackStackSource;
    }
}
