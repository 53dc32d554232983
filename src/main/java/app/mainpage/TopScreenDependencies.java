/*
 * Holds the TopChangeStream passed in as a public final field and does nothing else.
 */
package app.mainpage;

import app.di.TopChangeStream;

public final class TopScreenDependencies {
    public final TopChangeStream topScreenSource;

    public TopScreenDependencies(TopChangeStream topScreenOnBackStackSource) {
        this.topScreenSource = topScreenOnBackStackSource;
    }
}
