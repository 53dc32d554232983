/*
 * Serves a fixed pair of pages, a FeedFragment and a ChatsFragment, both created once along with
 * the adapter. c() gives the page count, k() gives the page at a position, and fragmentName()
 * gives a label for each index.
 */
package app.di;

import a0.l.d.w;

import androidx.fragment.app.Fragment;

import app.chat.list.ChatsFragment;
import app.feed.FeedFragment;
import app.mvi.BaseMviFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends w {
    public final List<BaseMviFragment<?>> fragments = e0.a.a.a.b.F2(new BaseMviFragment[]{new FeedFragment(), new ChatsFragment()});

    public MainPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override // a0.l.d.w
    public Fragment k(int position) {
        int size = this.fragments.size();
        // Only 0 through size-1 pass. With two fragments, k(2) or k(-1) throws
        // IllegalArgumentException, for example "2 is not supported".
        if (position >= 0 && size > position) {
            return this.fragments.get(position);
        }
        throw new IllegalArgumentException(position + " is not supported");
    }

    public final String fragmentName(int index) {
        if (index == 0) {
            return "FeedFragment";
        }
        if (index == 1) {
            return "ChatsFragment";
        }
        throw new IllegalArgumentException(index + " is not supported");
    }
}
