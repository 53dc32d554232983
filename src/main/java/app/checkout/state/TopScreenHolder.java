package app.checkout.state;

import app.di.TopChangeStream;

import n.u.c.j;

/**
 * Only holds the top-screen stream; nothing in this class subscribes to it.
 */
public final class TopScreenHolder {
    public final TopChangeStream topScreenSource;

    public TopScreenHolder(TopChangeStream topChangeStream) {
        j.e(topChangeStream, "topScreenOnBackStackSource");
        this.topScreenSource = topChangeStream;
    }
}
