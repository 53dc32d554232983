/*
 * Settings screen that wires five clickable rows to SettingsClickListener and renders each
 * SettingsViewState subtype into its own view. The SettingsViewModel is obtained through
 * ViewModelResolver, which uses ViewModelStoreProvider for the fragment's store, and getViewStates
 * returns it. Views are looked up by id once and kept in viewCache. The cache is cleared when the
 * view is destroyed or released, so views from an old hierarchy are not reused.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.ResourceIds;
import app.mvi.BaseMviFragment;
import app.settings.SettingsViewState.AvatarState;
import app.settings.SettingsViewState.BuildState;
import app.settings.SettingsViewState.NameState;
import app.settings.SettingsViewState.PhoneState;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.AvatarView;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class SettingsFragment extends BaseMviFragment {
    /**
     * Maps a view id to the View found under getView(). It is created on first lookup and emptied
     * by onDestroyView and releaseViews.
     */
    public HashMap viewCache;
    public final n.f viewModel;

    public SettingsFragment() {
        super(R.layout.fragment_settings);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        // ViewModelResolver gets this fragment, a null qualifier, the store provider and null
        // parameters. getViewStates reads the result through getValue.
        viewModel = e0.a.a.a.b.z2(n.g.NONE, new ViewModelResolver(this, null, storeProvider, null));
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        // Each listener keeps a reference to this fragment, so a click reaches whatever view model
        // getViewStates returns at that moment.
        Intrinsics.checkNotNullParameter(view, "view");
        ((ImageView) findCachedView(ResourceIds.settings_arrow_back)).setOnClickListener(new SettingsClickListener(0, this));
        ((ConstraintLayout) findCachedView(ResourceIds.settings_profile)).setOnClickListener(new SettingsClickListener(1, this));
        ((ConstraintLayout) findCachedView(ResourceIds.settings_contact)).setOnClickListener(new SettingsClickListener(2, this));
        ((ConstraintLayout) findCachedView(ResourceIds.settings_terms)).setOnClickListener(new SettingsClickListener(3, this));
        ((ConstraintLayout) findCachedView(ResourceIds.settings_answers)).setOnClickListener(new SettingsClickListener(4, this));
    }

    @Override
    public void render(Object obj) {
        SettingsViewState viewState = (SettingsViewState) obj;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // Each state type updates only its own view, so states can arrive independently and in any
        // order. An unknown subtype throws NoWhenBranchMatchedException.
        if (!(viewState instanceof AvatarState)) {
            if (viewState instanceof NameState) {
                TextView settings_name = (TextView) findCachedView(ResourceIds.settings_name);
                Intrinsics.checkNotNullExpressionValue(settings_name, "settings_name");
                settings_name.setText(((NameState) viewState).text);
            } else if (viewState instanceof PhoneState) {
                TextView settings_number = (TextView) findCachedView(ResourceIds.settings_number);
                Intrinsics.checkNotNullExpressionValue(settings_number, "settings_number");
                settings_number.setText(((PhoneState) viewState).formattedNumber);
            } else if (viewState instanceof BuildState) {
                TextView settings_build_title = (TextView) findCachedView(ResourceIds.settings_build_title);
                Intrinsics.checkNotNullExpressionValue(settings_build_title, "settings_build_title");
                settings_build_title.setText(((BuildState) viewState).buildNumber);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Sets the avatar from the state's name, which may be "+" from AvatarStateMapper, and
            // its possibly null URL.
            AvatarView.setAvatar((AvatarView) findCachedView(ResourceIds.settings_avatar), ((AvatarState) viewState).name, ((AvatarState) viewState).avatarUrl, null, null, 12);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Clearing after super drops the references to views of the destroyed hierarchy, and a
        // later lookup rebuilds from the new root.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.mvi.BaseMviFragment
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id i, or else finds it under getView() and caches it. When there
     * is no root view it returns null without caching. A null from findViewById is stored, but
     * being null it triggers a fresh lookup next time.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override // app.mvi.BaseMviFragment
    public SettingsViewModel getViewStates() {
        return (SettingsViewModel) this.viewModel.getValue();
    }
}
