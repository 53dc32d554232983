package app.chat.ui2

import android.content.Intent
import app.camera.OpenCameraAction
import app.permission.Permission
import app.permission.PermissionsKt

/** The picker's camera item: takes a picture to send (after asking for the camera's permission). */
internal class RoomPickerCamera(private val fragment: RoomFragment, private val kind: RoomKind) : n.u.b.a<Unit> {
	override fun invoke() {
		OpenCameraAction(fragment, "com.evdedex.maven.android").invoke()
	}
}

/**
 * The picker's gallery item: picks images and videos to send (after asking for the storage
 * permission); several at once when allowMultiple.
 */
internal class RoomPickerGallery(private val allowMultiple: Boolean, private val fragment: RoomFragment, private val kind: RoomKind) : n.u.b.a<Unit> {
	override fun invoke() {
		if (PermissionsKt.hasPermissionOrRequest(fragment, Permission.StoragePermission.INSTANCE, null, 2)) {
			FragmentDialogInvoker(allowMultiple, fragment).invoke()
		}
	}
}

/** The picker's document item: picks one file to send (the result arrives with request code 111). */
internal class RoomPickerDocument(private val fragment: RoomFragment, private val kind: RoomKind) : n.u.b.a<Unit> {
	override fun invoke() {
		val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
		@Suppress("DEPRECATION")
		fragment.startActivityForResult(intent, 111)
	}
}

/** The picker's location item: opens the location picker (FlowRouter's new-intent screen), which sends a street to this room. */
internal class RoomPickerLocation(private val fragment: RoomFragment) : n.u.b.a<Unit> {
	override fun invoke() {
		fragment.viewStates.dispatchRoutingAction { it.showNewIntent(fragment.viewStates.roomId) }
	}
}
