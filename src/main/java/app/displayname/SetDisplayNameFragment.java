/*
 * Shows the display-name screen and forwards user input to DisplayNamePresenter, which it gets
 * lazily through ViewModelResolver. initViews hooks the name field to ValidateDisplayNameRef and
 * gives the submit button, avatar and back arrow one ClickListener each, told apart by index 0, 1
 * and 2. render applies each ProfileEditState kind to its view. Picked media and camera results
 * reach the presenter as AvatarUriActions through o and onActivityResult, while camera permission
 * results go to a camera-opening or a permission-denied action. Views are looked up through a
 * cache that is cleared when the view goes away.
 */
package app.displayname;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.mvi.BaseMviFragment;
import app.mvi.BaseViewModel;
import app.resources.ids.ResourceIds;
import app.view.layout.ViewUtils;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.AvatarView;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SetDisplayNameFragment extends BaseMviFragment implements e.b.a.a.i {
    public final n.f presenterLazy;
    /**
     * Maps a view id to the view found for it. It is created on first lookup and cleared in
     * onDestroyView and releaseViews, so views from a destroyed layout are not reused.
     */
    public HashMap viewCache;

    public SetDisplayNameFragment() {
        super(R.layout.fragment_set_display_name);
        // ViewModelResolver resolves the presenter with this fragment's ViewModelStore, supplied
        // by ViewModelStoreProvider, with no qualifier and no parameters.
        this.presenterLazy = e0.a.a.a.b.z2(n.g.NONE, new ViewModelResolver(this, null, new ViewModelStoreProvider(this), null));
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        // Every lookup here goes through getView, so this must run once the fragment's view
        // exists.
        EditText editText = (EditText) getViewById(ResourceIds.display_name_input);
        ViewUtils.addTextChangedListener(editText, new ValidateDisplayNameRef(getViewStates()));
        ((Button) getViewById(ResourceIds.display_name_submit)).setOnClickListener(new ClickListener(0, this));
        ((AvatarView) getViewById(ResourceIds.profile_avatar)).setOnClickListener(new ClickListener(1, this));
        ((ImageView) getViewById(ResourceIds.fragment_set_display_name_back)).setOnClickListener(new ClickListener(2, this));
    }

    @Override
    public DisplayNamePresenter getViewStates() {
        return (DisplayNamePresenter) this.presenterLazy.getValue();
    }

    @Override
    public void render(Object state) {
        ProfileEditState viewState = (ProfileEditState) state;
        // Each state kind updates exactly one view; any other kind throws
        // NoWhenBranchMatchedException.
        if (viewState instanceof ProfileEditState.ContinueButtonState) {
            Button button = (Button) getViewById(ResourceIds.display_name_submit);
            button.setEnabled(((ProfileEditState.ContinueButtonState) viewState).isEnabled);
        } else if (viewState instanceof ProfileEditState.NameInputState) {
            ((EditText) getViewById(ResourceIds.display_name_input)).setText(((ProfileEditState.NameInputState) viewState).text);
        } else if (viewState instanceof ProfileEditState.ProfileAvatarState) {
            AvatarView avatarView = (AvatarView) getViewById(ResourceIds.profile_avatar);
            ProfileEditState.ProfileAvatarState profileAvatar = (ProfileEditState.ProfileAvatarState) viewState;
            Integer iconRes = profileAvatar.iconRes;
            // iconRes holds the placeholder drawable only when the avatar URL is null, and 0
            // otherwise, as ProfileAvatarMapper sets it.
            AvatarView.setAvatar(avatarView, null, profileAvatar.avatarUrl, iconRes, R.drawable.sign_up_avatar_view_placeholder_background, 1);
        } else if (viewState instanceof ProfileEditState.BackButtonState) {
            ImageView imageView = (ImageView) getViewById(ResourceIds.fragment_set_display_name_back);
            // isVisible is the negation of showPromo, from BackButtonMapper.
            ViewUtils.show(imageView, ((ProfileEditState.BackButtonState) viewState).isVisible);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean onBackPressed() {
        // For example, with showPromo false FinishActivityRef is dispatched and true is returned;
        // with showPromo true nothing is dispatched and false is returned.
        DisplayNamePresenter presenter = getViewStates();
        if (!presenter.showPromo) {
            presenter.dispatchRoutingAction(FinishActivityRef.INSTANCE);
        }
        return !presenter.showPromo;
    }

    @Override
    public void o(List<? extends e.b.a.l.a> list) {
        // Each picked item becomes its own AvatarUriAction, so picking two items dispatches two
        // and an empty list dispatches none.
        for (e.b.a.l.a item : list) {
            BaseViewModel presenter = getViewStates();
            Uri uri = item.b();
            presenter.dispatchRoutingAction(new AvatarUriAction(uri));
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Built on every result, but used only for a successful capture of request 321.
        n.u.b.l onPictureTakenListener = new UpdateAvatarRef(getViewStates());
        boolean handled;
        // 321 is the request code of the camera capture
        if (i != 321) {
            handled = false;
        } else {
            // -1 is Activity.RESULT_OK, meaning the photo was taken.
            if (i2 == -1) {
                Context context = requireContext();
                // Below API level 29, a broadcast asks the media scanner to index the captured
                // file; from level 29 on this step is skipped.
                if (Build.VERSION.SDK_INT < 29) {
                    Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    scanIntent.setData(app.camera.CameraCapture.pendingImageUri);
                    context.sendBroadcast(scanIntent);
                }
                Uri photoUri = app.camera.CameraCapture.pendingImageUri;
                // Without a pending URI nothing is passed on, though the result still counts as
                // handled.
                if (photoUri != null) {
                    onPictureTakenListener.invoke(photoUri);
                }
            } else {
                // capture was cancelled: remove the file prepared for it
                Uri photoUri = app.camera.CameraCapture.pendingImageUri;
                if (photoUri != null) {
                    Context context = requireContext();
                    context.getContentResolver().delete(photoUri, null, null);
                }
            }
            // Request 321 is consumed here whatever its result code, so it never reaches the
            // superclass.
            handled = true;
        }
        if (!handled) {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // handle gets two actions for the camera and storage permission: one opens the camera with
        // the given authority string, the other handles a missing permission. When handle returns
        // false, the result goes to the superclass.
        if (app.permission.PermissionsKt.handle(app.permission.Permission.CameraStoragePermission.INSTANCE, i, strArr, iArr,
                new app.camera.OpenCameraAction(this, "com.evdedex.maven.android"), new app.camera.NoCameraPermissionAction(this))) {
            return;
        }
        super.onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id i, or else finds it in the current view and caches it. With
     * no fragment view it returns null without caching. A cached null is looked up again on the
     * next call, since only a non-null hit skips findViewById.
     */
    public View getViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
