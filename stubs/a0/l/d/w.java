package a0.l.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Stand-in for the obfuscated name of androidx.fragment.app.FragmentPagerAdapter (Fragment): hands
 * each member the code implements (c = getCount, k = getItem) on to the real class.
 */
public abstract class w extends FragmentPagerAdapter {
    public w(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    public abstract int c();

    public abstract Fragment k(int position);

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final Fragment getItem(int position) {
        return k(position);
    }
}
