/*
 * Shows a contact's avatar, display name and formatted phone number in the fragment_contact_info
 * layout, and sends a go-back routing action when the back image is clicked. The constructor sets
 * up a lazily created view model whose parameters are the two id strings from the fragment
 * arguments, so the arguments must be set before the view model is first read. render takes each
 * state object and updates only the view that matches its subtype. Views are found through a map
 * keyed by resource id, which fills on demand and is emptied when the view is destroyed or
 * released.
 */
package app.contact.info;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.ids.ResourceIds;
import app.contact.info.ContactInfoViewState.DisplayName;
import app.contact.info.ContactInfoViewState.ImageAvatar;
import app.contact.info.ContactInfoViewState.PhoneNumber;
import app.mvi.BaseMviFragment;
import app.mvi.BaseViewModel;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.AvatarView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;
import merged.koin.KoinUtils;

public final class ContactInfoFragment extends BaseMviFragment {
  /**
   * The value is resolved on the first getValue call and kept after that.
   * LazyThreadSafetyMode.NONE takes no lock, so the delegate must only be read from one thread.
   */
  public final Lazy viewModel$delegate;
  /**
   * This stays null until the first getCachedView call, which is why both clearing methods check
   * for null.
   */
  public HashMap viewCache;

  public ContactInfoFragment() {
    super(R.layout.fragment_contact_info);
    // Hands the ids from the fragment arguments to the view model as parameters.
    final class ParametersSupplier extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return KoinUtils.parametersOf(requireArguments().getString("KEY_MATRIX_ID"),
            requireArguments().getString("KEY_MAVEN_ID"));
      }

      public ParametersSupplier() {
        super(0);
      }
    }
    ParametersSupplier parameters = new ParametersSupplier();
    ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(this);
    // The factory runs only when the delegate is first read, for example from getViewStates or the
    // back click. requireArguments is therefore not called while the fragment is being
    // constructed.
    this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        new ContactInfoViewModelFactory(this, null, storeSupplier, parameters));
  }

  @Override
  public BaseViewModel getViewStates() {
    return (ContactInfoViewModel) this.viewModel$delegate.getValue();
  }

  @Override
  public void initViews(View view, Bundle bundle) {
    ((ImageView) getCachedView(ResourceIds.contact_info_back)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clickedView) {
        BaseViewModel viewModel = (ContactInfoViewModel) ContactInfoFragment.this.viewModel$delegate.getValue();
        viewModel.dispatchRoutingAction(GoBackAction.INSTANCE);
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      // Clearing drops references to the old view tree, so a recreated view is looked up afresh
      // instead of reusing stale views.
      cache.clear();
    }
  }

  @Override
  public void render(Object state) {
    ContactInfoViewState contactInfoViewState = (ContactInfoViewState) state;
    if (contactInfoViewState instanceof ImageAvatar) {
      AvatarView avatarView = (AvatarView) getCachedView(ResourceIds.contact_info_avatar);
      ImageAvatar imageAvatar = (ImageAvatar) contactInfoViewState;
      // Mask 12 leaves the last two avatar arguments at their defaults.
      AvatarView.setAvatar(avatarView, imageAvatar.name, imageAvatar.avatarUrl, null, null, 12);
    } else if (contactInfoViewState instanceof DisplayName) {
      TextView nameView = (TextView) getCachedView(ResourceIds.contact_info_name);
      nameView.setText(((DisplayName) contactInfoViewState).text);
    } else if (!(contactInfoViewState instanceof PhoneNumber)) {
      // This is reached only for a state that is none of the three subtypes handled above.
      throw new NoWhenBranchMatchedException();
    } else {
      TextView numberView = (TextView) getCachedView(ResourceIds.contact_info_number);
      numberView.setText(((PhoneNumber) contactInfoViewState).formattedNumber);
    }
  }

  @Override
  public void releaseViews() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  /**
   * Returns the cached view for id i, or else finds it under the root view and caches it. If the
   * fragment has no view yet, it returns null without caching. A null found by findViewById is
   * also stored, but a null cache hit counts as a miss, so that id is searched again on the next
   * call.
   */
  public View getCachedView(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    if (view != null) {
      return view;
    }
    View rootView = getView();
    if (rootView == null) {
      return null;
    }
    View foundView = rootView.findViewById(i);
    this.viewCache.put(Integer.valueOf(i), foundView);
    return foundView;
  }
}
