/*
 * Crop screen fragment. It reads its arguments lazily (room stage key, cropper type and image URI)
 * and resolves an ImageCropViewModel with those three values as parameters. Each ImageState is
 * rendered by loading its URI into a crop view with an oval, 1:1 frame. ButtonClickListener serves
 * the rotate and done buttons; done inserts a pending media row and starts an asynchronous save.
 * The save's result returns to onCropImageComplete here, which clears the pending flag and passes
 * the URI to the view model. Looked-up views are cached in findViewCache, and the cache is cleared
 * when the view is destroyed or released.
 */
package app.imagecrop;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import app.message.source.room.RoomType;
import app.mvi.BaseMviFragment;
import app.mvi.BaseViewModel;
import app.resources.ids.ResourceIds;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageCropFragment extends BaseMviFragment implements CropImageView.OnCropImageCompleteListener {
    /**
     * Maps a view id to the View found under the current root. findCachedView creates it on first
     * use, and onDestroyView and releaseViews clear it so that views of a destroyed layout are not
     * returned.
     */
    public HashMap findViewCache;
    /**
     * Resolved once, under a lock, on first access. ButtonClickListener uses it as the context for
     * the display name query.
     */
    public final Lazy mavenApplication = e0.a.a.a.b.z2(LazyThreadSafetyMode.SYNCHRONIZED,
            new MavenApplicationResolver(this, null, null));
    /**
     * Collection where the cropped image row is inserted. On API 29 and up it comes from
     * getContentUri for the external volume; below that it is the older EXTERNAL_CONTENT_URI
     * constant.
     */
    public final Uri imageContentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external")
            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public final Lazy argumentsBundle;
    public final Lazy roomStageKey;
    public final Lazy imageCropperType;
    public final Lazy imageUri;
    /**
     * Shared with ButtonClickListener, which fills it with the name, type and pending flag before
     * the insert. This fragment then reuses it to clear the pending flag once the save finishes.
     */
    public ContentValues mediaValues;
    public final Lazy viewModel;

    public ImageCropFragment() {
        super(com.evdedex.maven.android.R.layout.fragment_image_crop);
        final class ArgumentsInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = ImageCropFragment.this.getArguments();
                // Arguments are required. A fragment created without them fails on the first
                // access to any field that reads them.
                Intrinsics.checkNotNull(arguments);
                return arguments;
            }

            public ArgumentsInitializer() {
                super(0);
            }
        }
        argumentsBundle = e0.a.a.a.b.A2(new ArgumentsInitializer());
        final class RoomStageKeyInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Null when the key is absent. A null key together with a null cropper type makes
                // ImageCropViewModelFactory build the upload view model.
                return ImageCropFragment.argumentsOf(ImageCropFragment.this).getString("ROOM_STAGE_KEY");
            }

            public RoomStageKeyInitializer() {
                super(0);
            }
        }
        roomStageKey = e0.a.a.a.b.A2(new RoomStageKeyInitializer());
        final class CropperTypeInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Serializable serializable = ImageCropFragment.argumentsOf(ImageCropFragment.this)
                        .getSerializable("IMAGE_CROPPER_TYPE_KEY");
                // A value of another type, or a missing key, yields null instead of a
                // ClassCastException.
                return (RoomType) (!(serializable instanceof RoomType) ? null : serializable);
            }

            public CropperTypeInitializer() {
                super(0);
            }
        }
        imageCropperType = e0.a.a.a.b.A2(new CropperTypeInitializer());
        final class ImageUriInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Parcelable parcelable = ImageCropFragment.argumentsOf(ImageCropFragment.this)
                        .getParcelable("IMAGE_CROPPER_IMAGE_URI");
                // The image URI is required; a bundle without it fails here on first access.
                Intrinsics.checkNotNull(parcelable);
                return (Uri) parcelable;
            }

            public ImageUriInitializer() {
                super(0);
            }
        }
        imageUri = e0.a.a.a.b.A2(new ImageUriInitializer());
        mediaValues = new ContentValues();
        final class ViewModelParametersInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Parameters are passed in the order stage key, cropper type, URI.
                // ImageCropViewModelFactory reads them back at positions 0, 1 and 2.
                return n.a.a.a.y0.m.o1.c.k0((String) ImageCropFragment.this.roomStageKey.getValue(),
                        (RoomType) ImageCropFragment.this.imageCropperType.getValue(),
                        ImageCropFragment.imageUriOf(ImageCropFragment.this));
            }

            public ViewModelParametersInitializer() {
                super(0);
            }
        }
        ViewModelParametersInitializer parametersInitializer = new ViewModelParametersInitializer();
        FragmentViewModelStoreProvider storeProvider = new FragmentViewModelStoreProvider(this);
        // Built without locking on the first getValue, through FragmentViewModelProvider, with the
        // store provider as owner and the parameter initializer above.
        viewModel = e0.a.a.a.b.z2(LazyThreadSafetyMode.NONE,
                new FragmentViewModelProvider(this, null, storeProvider, parametersInitializer));
    }

    public static final Bundle argumentsOf(ImageCropFragment fragment) {
        return (Bundle) fragment.argumentsBundle.getValue();
    }

    public static final Uri imageUriOf(ImageCropFragment fragment) {
        return (Uri) fragment.imageUri.getValue();
    }

    @Override
    public BaseViewModel getViewStates() {
        return (ImageCropViewModel) viewModel.getValue();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CropImageView cropImageView = (CropImageView) findCachedView(ResourceIds.cropImageView);
        Intrinsics.checkNotNullExpressionValue(cropImageView, "cropImageView");
        // The frame is drawn as an oval and held to 1:1, so the selected area is always square.
        // This fragment is then registered to receive the result of the save started by the done
        // button.
        cropImageView.setCropShape(CropImageView.CropShape.OVAL);
        ((CropImageView) findCachedView(ResourceIds.cropImageView)).setOnCropImageCompleteListener(this);
        CropImageView aspectView = (CropImageView) findCachedView(ResourceIds.cropImageView);
        aspectView.setAspectRatio(1, 1);
        aspectView.setFixedAspectRatio(true);
        ((CropImageView) findCachedView(ResourceIds.cropImageView)).setFixedAspectRatio(true);
        // 0 rotates the image, 1 saves the cropped image
        ((FloatingActionButton) findCachedView(ResourceIds.image_cropper_rotate_fab))
                .setOnClickListener(new ButtonClickListener(0, this));
        ((FloatingActionButton) findCachedView(ResourceIds.image_cropper_done_fab))
                .setOnClickListener(new ButtonClickListener(1, this));
    }

    @Override
    public void render(Object state) {
        CropViewState viewState = (CropViewState) state;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // ImageState is the only subtype this screen can draw. The crop view loads its boxed URI
        // asynchronously, and each new ImageState replaces the image shown.
        if (!(viewState instanceof CropViewState.ImageState)) {
            throw new NoWhenBranchMatchedException();
        }
        ((CropImageView) findCachedView(ResourceIds.cropImageView))
                .setImageUriAsync(((CropViewState.ImageState) viewState).imageBox.value);
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied after super because the cached views belong to the layout that was
        // just destroyed.
        super.onDestroyView();
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // This is the media row URI that ButtonClickListener inserted and passed to the save, now
        // holding the JPEG.
        Uri savedUri = result.getUri();
        // A null URI in the result (the crop or its write failed) skips everything below and ends
        // in the logged RuntimeException; the crop screen stays for another try.
        if (savedUri != null) {
            ContentValues mediaValues = this.mediaValues;
            if (Build.VERSION.SDK_INT >= 29) {
                // On API 29 and up the shared values are cleared and reused to carry only
                // is_pending=0, which makes the finished row visible.
                mediaValues.clear();
                mediaValues.put("is_pending", Integer.valueOf(0));
                Context context = getContext();
                if (context != null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        contentResolver.update(savedUri, this.mediaValues, null, null);
                    }
                }
            }
            // The view model decides what happens next: LocalImageCropViewModel routes the URI on,
            // while UploadImageCropViewModel sets it as avatar and queues an upload.
            if (mediaValues != null) {
                ((ImageCropViewModel) viewModel.getValue()).onImageSelected(result.getUri());
                return;
            }
        }
        l0.a.a.d.k(new RuntimeException("MediaStore failed for some reason"));
    }

    @Override
    public void releaseViews() {
        // Drops the cached views, so the next findCachedView looks them up again under the current
        // root.
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns the view with this id under getView(), looking it up once and then serving it from
     * the cache; returns null when the fragment has no view. A lookup that finds nothing stores
     * null, and a null entry counts as a miss, so the lookup is retried on the next call. Callers
     * such as initViews cast the result without a check, so they must run while the view exists.
     */
    public View findCachedView(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap<>();
        }
        View view = (View) this.findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.findViewCache.put(id, view);
        }
        return view;
    }
}
