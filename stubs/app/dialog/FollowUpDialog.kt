package app.dialog

import android.app.Dialog
import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Stand-in for the gallery sheet of the bottom-sheet image picker library (not served; its
 * listener and picked-item types are e.b.a.a.i and e.b.a.l.a in stubs/e/b/a): lists the device's
 * images from MediaStore, newest first, and hands the one tapped to the fragment that opened the
 * sheet, which implements e.b.a.a.i, then closes.
 */
class FollowUpDialog : DialogFragment() {

    companion object {
        fun show(fragment: Fragment, fragmentManager: FragmentManager, isDismissible: Boolean) {
            val dialog = FollowUpDialog()
            dialog.isCancelable = isDismissible
            @Suppress("DEPRECATION")
            dialog.setTargetFragment(fragment, 0)
            dialog.show(fragmentManager, "FollowUpDialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val images = mutableListOf<Uri>()
        val names = mutableListOf<String>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        requireContext().contentResolver.query(
            collection,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME),
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                images.add(ContentUris.withAppendedId(collection, cursor.getLong(0)))
                names.add(cursor.getString(1) ?: "")
            }
        }
        return AlertDialog.Builder(requireContext())
            .setItems(names.toTypedArray()) { _, which ->
                @Suppress("DEPRECATION")
                (targetFragment as? e.b.a.a.i)?.o(listOf(e.b.a.l.a(images[which])))
            }
            .create()
    }
}
