package app.room.info

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.camera.CameraCapture
import app.dialog.FollowUpDialog

internal class PromptDialogListener(
    private val fragment: RoomInfoEditFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Positions of the items in the dialog's list; any other value is ignored.
        when (which) {
            0 -> {
                // Opens the app with this package name from the fragment; position 0 is the first
                // list item.
                CameraCapture.openApp(fragment, "com.evdedex.maven.android")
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
