/*
 * Zero-argument Kotlin function object that, when invoked, shows a long toast from the string
 * resource for the missing camera permission case.
 */
package app.camera;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evdedex.maven.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action to perform if we don't have permission to open camera: shows a toast.
 */
public final class NoCameraPermissionAction extends Lambda implements Function0 {

  public final Fragment fragment;

  public NoCameraPermissionAction(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    // requireContext throws IllegalStateException if the fragment is no longer attached when the
    // action runs.
    Context context = fragment.requireContext();
    Toast.makeText(context, R.string.toast_image_picker_no_camera_permission, Toast.LENGTH_LONG).show();
    // Unit is returned to satisfy the Object result of Function0.
    return Unit.INSTANCE;
  }
}
