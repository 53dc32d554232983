package app.media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Picks images and videos from the device through the system's picker and hands them to the
 * screen that opened it (a MediaPickerCallback, or the bottom-sheet picker's listener e.b.a.a.i).
 * It shows no window of its own.
 */
class MediaPickerDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsDialog = false
        if (savedInstanceState == null) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requireArguments().getBoolean(KEY_ALLOW_MULTIPLE))
            startActivityForResult(intent, REQUEST_PICK_MEDIA)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_PICK_MEDIA) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            val clip = data.clipData
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
            @Suppress("DEPRECATION")
            (targetFragment as? MediaPickerCallback)?.onMediaSelected(uris.map(::MediaItem))
            // Screens written against the bottom-sheet picker's listener get the same media.
            @Suppress("DEPRECATION")
            (targetFragment as? e.b.a.a.i)?.o(uris.map { e.b.a.l.a(it) })
        }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "MediaPickerDialog"
        private const val KEY_ALLOW_MULTIPLE = "KEY_ALLOW_MULTIPLE"
        private const val REQUEST_PICK_MEDIA = 4321

        /** Opens the picker for target, which receives the picked media; allowMultiple lets the user pick several. */
        @JvmStatic
        fun show(target: Fragment, fragmentManager: FragmentManager, allowMultiple: Boolean) {
            val dialog = MediaPickerDialog()
            dialog.arguments = Bundle().apply { putBoolean(KEY_ALLOW_MULTIPLE, allowMultiple) }
            @Suppress("DEPRECATION")
            dialog.setTargetFragment(target, 0)
            fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss()
        }

        /** Closes the picker opened for target, if one is open. */
        @JvmStatic
        fun dismiss(target: Fragment) {
            val dialog = target.parentFragmentManager.findFragmentByTag(TAG) as? MediaPickerDialog ?: return
            target.parentFragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss()
        }
    }
}
