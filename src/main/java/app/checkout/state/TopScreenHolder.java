package app.checkout.state;

import app.di.TopChangeStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the top-screen stream and tells whether the promotion or display-name screen is on top.
 */
public final class TopScreenHolder {
    public final TopChangeStream topScreenSource;

    public TopScreenHolder(TopChangeStream topChangeStream) {
        Intrinsics.checkNotNullParameter(topChangeStream, "topScreenOnBackStackSource");
        this.topScreenSource = topChangeStream;
    }

    public final e0.b.h<Boolean> isDisplayNameFragmentOnTop() {
        return topScreenSource.getTopChanges().A(FragmentNameFilter.INSTANCE);
    }
}
