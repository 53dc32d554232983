/*
 * Function0 that, when invoked, passes the fragment, qualifier, owner provider, the
 * ImageCropViewModel class and the parameters provider to a resolver helper and returns its
 * result. ImageCropFragment wraps it in its viewModel Lazy, with a null qualifier, the store
 * provider and its parameter initializer.
 */
package app.imagecrop;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentViewModelProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public final i0.b.b.k.a qualifier;

  public final Function0 ownerProvider;

  public final Function0 parametersProvider;

  public FragmentViewModelProvider(Fragment fragment, i0.b.b.k.a qualifier, Function0 ownerProvider,
      Function0 parametersProvider) {
    super(0);
    this.fragment = fragment;
    this.qualifier = qualifier;
    this.ownerProvider = ownerProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public Object invoke() {
    return n.a.a.a.y0.m.o1.c.L(this.fragment, this.qualifier, this.ownerProvider,
        Reflection.getOrCreateKotlinClass(ImageCropViewModel.class), this.parametersProvider);
  }
}
