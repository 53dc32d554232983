/*
 * Starts the system camera so the picture is written to a freshly prepared image uri. launchCamera
 * checks camera permission, confirms a capture activity exists, builds the uri through
 * createImageUri, stores it in pendingImageUri, grants each matching camera app access to it, and
 * starts the capture for a result. createImageUri uses MediaStore on Android Q and later, and a
 * FileProvider uri for a DCIM file on older versions. openAppSettings separately opens the app's
 * system details page.
 */
package app.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.permission.Permission;
import app.permission.PermissionsKt;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CameraCapture {

  /**
   * Uri handed to the most recent camera launch; it is set before the activity starts, and each
   * later launch overwrites it.
   */
  public static Uri pendingImageUri;

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * Prepares and returns a content uri for a new image file.
     *
     * @throws IOException if image could not be prepared in the given context
     */
    public final Uri createImageUri(Context context, String providerAuthority) throws IOException {
      Uri uri;
      // The pattern yields names shaped like IMG_yyyyMMdd_HHmmss; the MediaStore branch uses it as
      // the display name, while the older branch uses it as a prefix that createTempFile extends
      // to keep the file name unique.
      String timeStamp = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
      String imageFileName = timeStamp + ".jpg";
      // From Android Q the image entry is created through MediaStore in DCIM instead of through a
      // direct path into shared storage.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ContentValues newImageContentValues = new ContentValues();
        newImageContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
        newImageContentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
        newImageContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/");

        ContentResolver resolver = context.getContentResolver();
        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newImageContentValues);
      } else {
        // Makes sure DCIM exists before createTempFile, which throws IOException if it cannot
        // create the file there.
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        directory.mkdirs();
        File imageFile = File.createTempFile(timeStamp, ".jpg", directory);

        // Temp file just to get a path - delete it now.
        boolean deleted = imageFile.delete();
        // A failed delete does not stop the method; the uri is still built from the file's path.
        if (!deleted) {
          String logMessage = "Failed to delete temp file: " + imageFile;
          Object[] objectArr = new Object[0];
          l0.a.a.d.g(logMessage, objectArr);
        }

        // providerAuthority must match a FileProvider declared by the app whose paths cover DCIM,
        // otherwise getUriForFile throws.
        uri = FileProvider.getUriForFile(context, providerAuthority, imageFile);
      }
      return uri;
    }

    /** Launches an activity to take a picture. */
    /** Opens the system settings page of the app with the given package name. */
    public final void openAppSettings(Fragment fragment, String packageName) {
      // The package-scheme uri built from packageName selects which app's details page opens.
      Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
      fragment.startActivity(intent);
    }

    public final void launchCamera(Fragment fragment, String providerAuthority) {
      // If the permission is not yet granted the call returns false and nothing further happens
      // here; nothing retries the launch.
      if (PermissionsKt.hasPermissionOrRequest(fragment, Permission.CameraStoragePermission.INSTANCE, null, 2)) {

        Context context = fragment.requireContext();

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Checked before the uri is created so that no MediaStore entry or file is made when no
        // camera app can handle the intent.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
          Object[] objArr = new Object[0];
          l0.a.a.d.b("No activity can handle taking pictures", objArr);
          return;
        }

        Uri uri;
        // Any exception from preparing the uri, not only IOException, ends the launch without
        // starting the camera.
        try {
          uri = createImageUri(context, providerAuthority);
        } catch (Exception e) {
          Object[] objArr = new Object[0];
          l0.a.a.d.d(e, "Could not prepare image file", objArr);
          return;
        }
        // Set only after the uri was created, so a failed preparation leaves the previous value in
        // place.
        pendingImageUri = uri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        // Flag 1 is the read-uri grant on the intent itself; the loop below also grants read and
        // write (mode 3) to every activity that can handle it, since the camera app must write the
        // picture into the uri.
        intent.addFlags(1);
        List<? extends ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
          context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, 3);
        }
        // 321 is the request code that the result handler must match to recognise this capture.
        fragment.startActivityForResult(intent, 321);
      }
    }

  }

  static {
    Companion = new Companion(null);
  }
  
  public static final Companion Companion;
}
