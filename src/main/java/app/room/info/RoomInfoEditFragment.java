/*
 * Shows the room-info edit screen and connects its views to a RoomInfoEditViewModel that is
 * created lazily from the fragment's arguments. initViews attaches ClickListener codes 0, 1 and 2
 * to the avatar, back and done views and clamps the description field. render writes each
 * RoomChange into the matching view. A new image arrives either through o from a picker list or
 * through onActivityResult after a camera capture, and both routes end in
 * updateRoomImageFromSelection. Views are looked up through getCachedView, whose cache is cleared
 * when the view is destroyed or released.
 */
package app.room.info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.resources.ids.ResourceIds;
import app.message.source.room.Room;
import app.message.source.room.RoomInfoHolder;
import app.mvi.BaseMviFragment;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.AvatarView;

import e0.b.t;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RoomInfoEditFragment extends BaseMviFragment implements e.b.a.a.i {
    /**
     * Maps a view id to its looked-up view. The map is created on the first getCachedView call and
     * cleared when views go away, so views of an old layout are not handed out again.
     */
    public HashMap viewCache;
    /**
     * Resolved on the first getViewStates call through a ViewModelProvider, which gets the
     * fragment's own store and the arguments from RoomArgsProvider.
     */
    public final n.f viewModelLazy;

    final class RoomArgsProvider extends n.u.c.k implements n.u.b.a {
        RoomArgsProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Element 0 is the room id and element 1 the RoomInfoHolder; RoomInfoEditFactory reads
            // them in that order.
            Object[] parameters = new Object[2];
            Bundle idArguments = RoomInfoEditFragment.this.getArguments();
            // getArguments must be non-null; a fragment created without arguments fails here the
            // first time the view model is requested.
            Intrinsics.checkNotNull(idArguments);
            // A missing room id stays null here, and the view model constructor then rejects it.
            parameters[0] = idArguments.getString("ROOM_ID_KEY");
            Bundle arguments = RoomInfoEditFragment.this.getArguments();
            Intrinsics.checkNotNull(arguments);
            String string2 = arguments.getString("ROOM_NAME_KEY");
            // A missing name or description becomes an empty string, so the holder never receives
            // null text.
            if (string2 == null) {
                string2 = "";
            }
            Intrinsics.checkNotNullExpressionValue(string2, "arguments!!.getString(ROOM_NAME_KEY) ?: \"\"");
            Bundle arguments2 = RoomInfoEditFragment.this.getArguments();
            Intrinsics.checkNotNull(arguments2);
            String string3 = arguments2.getString("ROOM_DESC_KEY");
            if (string3 == null) {
                string3 = "";
            }
            Intrinsics.checkNotNullExpressionValue(string3, "arguments!!.getString(ROOM_DESC_KEY) ?: \"\"");
            Bundle arguments3 = RoomInfoEditFragment.this.getArguments();
            Intrinsics.checkNotNull(arguments3);
            // The image URI is null when none was passed in the arguments.
            parameters[1] = new RoomInfoHolder(string2, string3, (Uri) arguments3.getParcelable("ROOM_URI_KEY"));
            return n.a.a.a.y0.m.o1.c.k0(parameters);
        }
    }

    public RoomInfoEditFragment() {
        super(R.layout.fragment_room_info_edit);
        final RoomArgsProvider roomArgsProvider = new RoomArgsProvider();
        this.viewModelLazy = e0.a.a.a.b.z2(n.g.NONE, new ViewModelProvider(this, null, new StoreOwnerProvider(this), roomArgsProvider));
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((AvatarView) getCachedView(ResourceIds.room_info_edit_avatar)).setOnClickListener(new ClickListener(0, this));
        ((ImageView) getCachedView(ResourceIds.room_info_edit_back)).setOnClickListener(new ClickListener(1, this));
        ((ImageView) getCachedView(ResourceIds.room_info_edit_done)).setOnClickListener(new ClickListener(2, this));
        View rootView = getView();
        // The clamp listener is added only when the fragment already has a root view to clamp
        // against.
        if (rootView != null) {
            ((EditText) getCachedView(ResourceIds.room_info_edit_description)).addOnLayoutChangeListener(new DescriptionLayoutListener(rootView));
        }
    }

    @Override
    public void render(Object state) {
        RoomChange roomChange = (RoomChange) state;
        Intrinsics.checkNotNullParameter(roomChange, "viewState");
        // Each state kind updates only its own view, so the three states bound in the view model
        // can arrive in any order.
        if (roomChange instanceof RoomChange.RoomName) {
            ((EditText) getCachedView(ResourceIds.room_info_edit_name_input)).setText(((RoomChange.RoomName) roomChange).text);
        } else if (roomChange instanceof RoomChange.Image) {
            AvatarView avatarView = (AvatarView) getCachedView(ResourceIds.room_info_edit_avatar);
            RoomChange.Image roomImage = (RoomChange.Image) roomChange;
            String name = roomImage.name;
            // Example: a stored URL and no picked URI gives the stored URL. Any picked URI takes
            // precedence over the stored URL. When n.z.l.i holds for the URL and there is no URI,
            // imageUrl is null.
            String imageUrl;
            // The stored avatar is shown only while no new image has been picked
            if (!n.z.l.i(roomImage.avatarUrl) && roomImage.uri == null) {
                imageUrl = roomImage.avatarUrl;
            } else {
                Uri uri = roomImage.uri;
                imageUrl = uri != null ? uri.toString() : null;
            }
            AvatarView.setAvatar(avatarView, name, imageUrl, null, null, 12);
        } else if (roomChange instanceof RoomChange.Description) {
            ((EditText) getCachedView(ResourceIds.room_info_edit_description)).setText(((RoomChange.Description) roomChange).text);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Shared end point for images from the picker list and from the camera. The URI is applied to
     * the current room through RoomUriConsumer, and the result is run by the view model's execute.
     */
    public final void updateRoomImageFromSelection(Uri uri) {
        RoomInfoEditViewModel viewModel = getViewStates();
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(uri, "image");
        t<Room> update = viewModel.roomFlowable.u().i(new RoomUriConsumer<>(viewModel, uri));
        Intrinsics.checkNotNullExpressionValue(update, "roomFlowable\n           \u2026      }\n                }");
        viewModel.execute(update.ignoreElement());
    }

    @Override
    public void o(List<? extends e.b.a.l.a> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Items are applied in list order, so with several items the last one's update is issued
        // last.
        for (e.b.a.l.a item : items) {
            updateRoomImageFromSelection(item.b());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Binds updateRoomImageFromSelection as a one-argument function for the camera result
        // path.
        final class ImageSelectionListener extends n.u.c.i implements n.u.b.l<Uri, kotlin.Unit> {
            ImageSelectionListener(RoomInfoEditFragment roomInfoEditFragment) {
                super(1, roomInfoEditFragment, RoomInfoEditFragment.class, "updateRoomImageFromSelection", "updateRoomImageFromSelection(Landroid/net/Uri;)V", 0);
            }

            @Override
            public kotlin.Unit invoke(Uri uri) {
                Intrinsics.checkNotNullParameter(uri, "p1");
                ((RoomInfoEditFragment) this.g_2).updateRoomImageFromSelection(uri);
                return kotlin.Unit.INSTANCE;
            }
        }
        n.u.b.l<Uri, kotlin.Unit> listener = new ImageSelectionListener(this);
        Intrinsics.checkNotNullParameter(this, "fragment");
        Intrinsics.checkNotNullParameter(listener, "onPictureTakenListener");
        boolean handled;
        // 321 is the request code of the photo capture
        if (requestCode != 321) {
            handled = false;
        } else {
            // -1 is Activity.RESULT_OK; any other result code is handled as a cancelled capture.
            if (resultCode == -1) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
                // Below API 29, a media scanner broadcast is sent for the captured file before the
                // file is used.
                if (Build.VERSION.SDK_INT < 29) {
                    Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    scanIntent.setData(app.camera.CameraCapture.pendingImageUri);
                    context.sendBroadcast(scanIntent);
                }
                Uri photoUri = app.camera.CameraCapture.pendingImageUri;
                // When there is no pending URI, no image update is made.
                if (photoUri != null) {
                    listener.invoke(photoUri);
                }
            } else {
                // Capture was cancelled: remove the prepared file
                Uri photoUri = app.camera.CameraCapture.pendingImageUri;
                if (photoUri != null) {
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
                    context.getContentResolver().delete(photoUri, null, null);
                }
            }
            // Every result for request code 321, successful or not, is handled here and never
            // reaches the superclass.
            handled = true;
        }
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the view is gone, so getCachedView cannot return views of the
        // destroyed layout.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        Intrinsics.checkNotNullParameter(this, "fragment");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        Intrinsics.checkNotNullParameter("com.evdedex.maven.android", "providerAuthority");
        // PermissionsKt.handle receives the camera-and-storage permission, the result arrays,
        // OpenCameraAction with the app's provider authority and NoCameraPermissionAction. The
        // superclass sees the result only when handle returns false.
        if (!app.permission.PermissionsKt.handle(app.permission.Permission.CameraStoragePermission.INSTANCE, requestCode, permissions, grantResults,
                new app.camera.OpenCameraAction(this, "com.evdedex.maven.android"), new app.camera.NoCameraPermissionAction(this))) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks up each id once and caches the view, returning null while the fragment has no view. A
     * null from findViewById is stored too, but a null map entry triggers a fresh lookup on the
     * next call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public RoomInfoEditViewModel getViewStates() {
        return (RoomInfoEditViewModel) this.viewModelLazy.getValue();
    }
}
