/*
 * Shows the media picker dialog over the given fragment when invoked; the fragment's context must
 * be a FragmentActivity.
 */
package app.chat.ui2

import androidx.fragment.app.FragmentActivity
import app.media.MediaPickerDialog

internal class FragmentDialogInvoker(private val cancelable: Boolean, private val fragment: RoomFragment
) : () -> Unit {

	override fun invoke() {
		MediaPickerDialog.show(fragment, (fragment.requireContext() as FragmentActivity).supportFragmentManager, cancelable)
	}
}
