/*
 * Zero-argument function object that keeps a fragment and a provider authority and, when invoked,
 * runs CameraCapture's launchCamera with them, permission check included.
 */
package app.camera;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Launches the camera for the given fragment.
 */
public final class OpenCameraAction extends Lambda implements Function0 {

  public final Fragment fragment;
  public final String providerAuthority;

  public OpenCameraAction(Fragment fragment, String providerAuthority) {
    super(0);
    this.fragment = fragment;
    this.providerAuthority = providerAuthority;
  }

  @Override
  public Object invoke() {
    CameraCapture.Companion.launchCamera(fragment, providerAuthority);
    return Unit.INSTANCE;
  }
}
