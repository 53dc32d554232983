/*
 * Handles a choice in the avatar source dialog. Item 0 runs the camera capture action and item 1
 * opens the media picker dialog with the owning fragment. Any other index does nothing.
 */
package app.chat.actions

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.camera.OpenCameraAction
import app.media.MediaPickerDialog

class MediaPickerClickListener(val owner: ProfileFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> {
                OpenCameraAction(
                    owner,
                    "com.evdedex.maven.android"
                ).invoke()
            }
            1 ->
                MediaPickerDialog.show(owner, (owner.requireContext() as FragmentActivity).supportFragmentManager, true)
        }
    }
}
