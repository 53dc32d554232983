package app.displayname

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.camera.CameraCapture
import app.dialog.FollowUpDialog

internal class RateDialogListener(
    private val fragment: SetDisplayNameFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Positions of the items in the dialog's list; any other value is ignored.
        when (which) {
            0 -> {
                // Position 0, the first list item, takes a picture with the camera; the string is
                // the FileProvider authority.
                (CameraCapture.Companion).launchCamera(fragment, "com.evdedex.maven.android")
            }

            1 -> {
                // The context must be a FragmentActivity or this cast throws; requireContext also
                // throws once the fragment is detached.
                FollowUpDialog.show(
                    fragment,
                    (fragment.requireContext() as FragmentActivity).supportFragmentManager,
                    isDismissible = true
                )
            }
        }
    }
}
