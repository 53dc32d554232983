package app.room.info

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.camera.CameraCapture
import app.media.MediaPickerDialog

internal class PromptDialogListener(
    private val fragment: RoomInfoEditFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Positions of the items in the dialog's list; any other value is ignored.
        when (which) {
            0 -> {
                // Takes a picture with the camera, the string being the FileProvider authority; position 0 is the first
                // list item.
                CameraCapture.Companion(null).launchCamera(fragment, "com.evdedex.maven.android")
            }

            1 -> {
                // The context must be a FragmentActivity or this cast throws; requireContext also
                // throws once the fragment is detached.
                MediaPickerDialog.show(
                    fragment,
                    (fragment.requireContext() as FragmentActivity).supportFragmentManager,
                    true
                )
            }
        }
    }
}
