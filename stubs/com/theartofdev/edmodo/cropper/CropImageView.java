package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the image cropper view of com.theartofdev.edmodo:android-image-cropper (not
 * served): shows an image loaded from a Uri fitted into the view, with a crop window of the set
 * aspect ratio (the largest one that fits, centred) that the user drags to move; rotates the image
 * in steps of degrees; crops the image to the window and writes the crop to a Uri in the given
 * format, then reports the result to the completion listener on the main thread.
 */
public class CropImageView extends View {

    /** Shape of the crop window as drawn; the written crop is the window's rectangle. */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    /** How the written crop is sized against the requested width and height. */
    public enum RequestSizeOptions {
        NONE
    }

    /** Told when an asynchronous crop has been written, or has failed (a null uri). */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of one crop: the uri the crop was written to, or null when writing failed. */
    public static class CropResult {
        private final Uri uri;

        CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    private static final int MAX_DECODE_SIZE = 2048;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "CropImageView");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final RectF viewWindow = new RectF();

    private Bitmap bitmap;
    /** The crop window in bitmap pixels. */
    private final RectF cropWindow = new RectF();
    private CropShape cropShape = CropShape.RECTANGLE;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixedAspectRatio;
    private OnCropImageCompleteListener onCropImageCompleteListener;
    private float lastTouchX;
    private float lastTouchY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(Color.argb(119, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    /** Sets the window's ratio and fixes it. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixedAspectRatio = true;
        resetCropWindow();
    }

    /** With a fixed ratio the window keeps the set aspect ratio; without, it covers the image. */
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetCropWindow();
    }

    /** Decodes the image off the main thread and shows it with a fresh crop window. */
    public void setImageUriAsync(final Uri uri) {
        final Context context = getContext().getApplicationContext();
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap decoded = decode(context, uri);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        bitmap = decoded;
                        resetCropWindow();
                    }
                });
            }
        });
    }

    /** Turns the image clockwise by the given degrees; the crop window starts over. */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        resetCropWindow();
    }

    /**
     * Crops the image to the window and writes it to saveUri off the main thread; the listener is
     * told on the main thread. With RequestSizeOptions.NONE the crop keeps its own size.
     */
    public void saveCroppedImageAsync(final Uri saveUri, final Bitmap.CompressFormat saveCompressFormat,
            final int saveCompressQuality, int reqWidth, int reqHeight, RequestSizeOptions options) {
        final OnCropImageCompleteListener listener = this.onCropImageCompleteListener;
        if (listener == null) {
            throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
        }
        final Bitmap source = this.bitmap;
        final RectF window = new RectF(this.cropWindow);
        final Context context = getContext().getApplicationContext();
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                Uri written = null;
                try {
                    if (source == null) {
                        throw new IllegalStateException("No image to crop");
                    }
                    int left = Math.max(0, Math.round(window.left));
                    int top = Math.max(0, Math.round(window.top));
                    int width = Math.min(source.getWidth() - left, Math.round(window.width()));
                    int height = Math.min(source.getHeight() - top, Math.round(window.height()));
                    Bitmap cropped = Bitmap.createBitmap(source, left, top, Math.max(1, width), Math.max(1, height));
                    OutputStream out = context.getContentResolver().openOutputStream(saveUri);
                    if (out == null) {
                        throw new IllegalStateException("Cannot write to " + saveUri);
                    }
                    try {
                        cropped.compress(saveCompressFormat, saveCompressQuality, out);
                    } finally {
                        out.close();
                    }
                    written = saveUri;
                } catch (Exception e) {
                    // A failed crop or write is reported as a result without a uri.
                }
                final CropResult result = new CropResult(written);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCropImageComplete(CropImageView.this, result);
                    }
                });
            }
        });
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                in.close();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
                options.inSampleSize *= 2;
            }
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private void resetCropWindow() {
        if (bitmap == null) {
            cropWindow.setEmpty();
        } else {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            if (fixedAspectRatio) {
                float ratio = aspectRatioX / (float) aspectRatioY;
                if (width / height > ratio) {
                    width = height * ratio;
                } else {
                    height = width / ratio;
                }
            }
            float left = (bitmap.getWidth() - width) / 2f;
            float top = (bitmap.getHeight() - height) / 2f;
            cropWindow.set(left, top, left + width, top + height);
        }
        invalidate();
    }

    /** Fits the bitmap into the view, centred, and returns the scale used. */
    private float updateImageMatrix() {
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        return scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        updateImageMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        imageMatrix.mapRect(viewWindow, cropWindow);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            outside.addOval(viewWindow, Path.Direction.CW);
            canvas.drawPath(outside, shadePaint);
            canvas.drawOval(viewWindow, borderPaint);
        } else {
            outside.addRect(viewWindow, Path.Direction.CW);
            canvas.drawPath(outside, shadePaint);
            canvas.drawRect(viewWindow, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float scale = updateImageMatrix();
                float dx = (event.getX() - lastTouchX) / scale;
                float dy = (event.getY() - lastTouchY) / scale;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                // The window moves with the finger but stays inside the image.
                dx = Math.max(-cropWindow.left, Math.min(bitmap.getWidth() - cropWindow.right, dx));
                dy = Math.max(-cropWindow.top, Math.min(bitmap.getHeight() - cropWindow.bottom, dy));
                cropWindow.offset(dx, dy);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
