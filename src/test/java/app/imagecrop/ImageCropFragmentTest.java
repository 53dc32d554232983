package app.imagecrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import kotlin.Unit;
import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The avatar cropper as the display-name and profile screens open it for a picked photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void theRotatedPhotoIsCroppedToTheSquareWrittenAsANewImageAndQueuedForUpload() throws Exception {
        MainActivity main = SignedInHost.start();
        // A 40×20 photo, red on the left and blue on the right, shared through the app's FileProvider.
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        canvas.drawRect(20, 0, 40, 20, blue);
        File file = new File(main.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri photoUri = FileProvider.getUriForFile(main, "com.evdedex.maven.android", file);
        // The device's MediaStore numbers the first new row 1; its file is this stream.
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        Uri newRow = Uri.parse(MediaStore.Images.Media.getContentUri("external") + "/1");
        shadowOf(main.getContentResolver()).registerOutputStream(newRow, written);

        SignedInHost.navigate(callbacks -> {
            callbacks.showAvatarCropper(photoUri);
            return Unit.INSTANCE;
        });
        main.findViewById(R.id.image_cropper_rotate_fab).performClick();
        main.findViewById(R.id.image_cropper_done_fab).performClick();
        Launcher.runFor(Duration.ofSeconds(1));

        assertEquals("CROPPED_photo.png", shadowOf(main.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("_display_name"));
        Bitmap crop = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size());
        assertEquals(20, crop.getWidth());
        assertEquals(20, crop.getHeight());
        // Turned clockwise, the red left half is on top.
        assertTrue(Integer.toHexString(crop.getPixel(10, 2)), Color.red(crop.getPixel(10, 2)) > 200 && Color.blue(crop.getPixel(10, 2)) < 60);
        assertTrue(Integer.toHexString(crop.getPixel(10, 17)), Color.blue(crop.getPixel(10, 17)) > 200 && Color.red(crop.getPixel(10, 17)) < 60);

        List<WorkInfo> uploads = WorkManager.getInstance(main).getWorkInfosForUniqueWork("PhotoUploadWorker").get();
        assertEquals(1, uploads.size());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ImageCropperFragment"));
    }
}
