package i0.b.a.c;

import androidx.lifecycle.ViewModelStore;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Stand-in for the obfuscated name of org.koin.androidx.viewmodel.ViewModelOwner
 * (koin-androidx-viewmodel 2.2.3): wraps the real ViewModelOwner.
 */
public final class a {
    public final ViewModelOwner real;

    /** ViewModelOwner(store) with no state registry */
    public a(ViewModelStore store) {
        this.real = new ViewModelOwner(store, null);
    }
}
