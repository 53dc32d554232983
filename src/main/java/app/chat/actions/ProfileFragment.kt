/*
 * Profile screen fragment in an MVI setup. initViews wires each row to a ProfileClickListener by
 * index, and render applies each ProfileEvent to the views or opens the matching edit dialog.
 * Edits end in listener classes, and the companion's saveField maps a ProfileField to the matching
 * currentUserSource update run through viewModel.execute. Avatar images arrive from the media
 * picker callback or from the camera activity result, and both paths dispatch one OpenUriAction
 * per Uri. Camera permission results go to PermissionsKt.handle, with OpenCameraAction and
 * NoCameraPermissionAction as its two outcomes.
 */
package app.chat.actions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.CameraCapture
import app.camera.NoCameraPermissionAction
import app.camera.OpenCameraAction
import app.di.NavigationCallbacks
import app.media.MediaItem
import app.media.MediaPickerCallback
import app.mvi.BaseMviFragment
import app.chat.actions.ProfileEvent.AvatarEvent
import app.chat.actions.ProfileEvent.DisplayNameEvent
import app.chat.actions.ProfileEvent.GenderPickerEvent
import app.chat.actions.ProfileEvent.OpenTextDialogEvent
import app.chat.actions.ProfileEvent.PhoneNumberEvent
import app.chat.actions.ProfileEvent.UserInfoEvent
import app.permission.Permission
import app.permission.PermissionsKt
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdedex.maven.android.R
import com.evdedex.maven.android.view.AvatarView
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : BaseMviFragment<ProfileEvent>(R.layout.fragment_profile), MediaPickerCallback {

    val viewModel: ProfileViewModel by viewModel()

    /**
     * The MVI base class gets its view states from the same Koin-provided view model the click
     * listeners use.
     */
    override fun getViewStates(): ProfileViewModel = viewModel
    /**
     * Lazy because resources need an attached context. Its indices are shared with Gender ordinals
     * in both the gender dialog and ProfileClickListener, so the array order must follow the enum.
     */
    val genderOptions by lazy {
        resources.getStringArray(R.array.gender_picker_options)
    }
    /**
     * Limits zip code input to 10 characters; only the ZIPCODE dialog gets this filter.
     */
    private val lengthFilters =
        arrayOf(
            InputFilter.LengthFilter(10)
        )

    /**
     * Each index here must match the branch of ProfileClickListener's when for the same view.
     * Index 0 is back and 8 is the privacy link.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<ImageView>(R.id.profile_back).setOnClickListener(
            ProfileClickListener(
                0,
                this
            )
        )
        requireView().findViewById<AvatarView>(R.id.profile_avatar)
            .setOnClickListener(ProfileClickListener(1, this))
        requireView().findViewById<ConstraintLayout>(R.id.profile_birthday)
            .setOnClickListener(ProfileClickListener(2, this))
        requireView().findViewById<ConstraintLayout>(R.id.profile_name)
            .setOnClickListener(ProfileClickListener(3, this))
        requireView().findViewById<ConstraintLayout>(R.id.profile_email)
            .setOnClickListener(ProfileClickListener(4, this))
        requireView().findViewById<ConstraintLayout>(R.id.profile_gender)
            .setOnClickListener(ProfileClickListener(5, this))
        requireView().findViewById<ConstraintLayout>(R.id.profile_zip)
            .setOnClickListener(ProfileClickListener(6, this))
        requireView().findViewById<ConstraintLayout>(R.id.profile_logout)
            .setOnClickListener(ProfileClickListener(7, this))
        requireView().findViewById<TextView>(R.id.profile_disclaimer_link)
            .setOnClickListener(ProfileClickListener(8, this))
    }

    override fun render(viewState: ProfileEvent) {

        when (viewState) {
            is AvatarEvent -> {
                requireView().findViewById<AvatarView>(R.id.profile_avatar)
                    .setAvatar(viewState.name, viewState.avatarUrl, null, null)
            }
            is DisplayNameEvent -> {
                requireView().findViewById<TextView>(R.id.profile_name_text).text =
                    viewState.text
            }
            is PhoneNumberEvent -> {
                requireView().findViewById<TextView>(R.id.profile_phone_text).text =
                    viewState.formattedNumber
            }
            is UserInfoEvent -> {
                // Each optional field shows its placeholder resource when null or blank.
                // ProfileClickListener and the text dialog detect unset values by the literal "+
                // Add", so they rely on these placeholders containing it.
                setOptionalText(
                    requireView().findViewById(R.id.profile_email_text),
                    viewState.email,
                    R.string.profile_add_email
                )
                setOptionalText(
                    requireView().findViewById(R.id.profile_birthday_text),
                    viewState.birthday,
                    R.string.profile_add_birthday
                )
                setOptionalText(
                    requireView().findViewById(R.id.profile_gender_text),
                    viewState.gender,
                    R.string.profile_add_gender
                )
                setOptionalText(
                    requireView().findViewById(R.id.profile_zip_text),
                    viewState.zipcode,
                    R.string.profile_add_zipcode
                )
            }
            is OpenTextDialogEvent -> {
                val currentValue = viewState.text
                val field = viewState.field
                val inputView =
                    layoutInflater.inflate(
                        R.layout.view_alert_edit_text,
                        null,
                        false
                    )
                val editText = inputView.findViewById<EditText>(R.id.dialog_edit_text)
                // Placeholder text such as an "+ Add" prompt is not copied in, so an unset field
                // opens with an empty editor.
                if (!currentValue.startsWith("+ Add")) {
                    editText.setText(currentValue)
                }
                // Zip code gets a numeric keypad and the 10-character filter; other fields keep
                // the layout's input settings.
                if (field == ProfileField.ZIPCODE) {
                    editText.run {
                        inputType = InputType.TYPE_CLASS_NUMBER
                        filters = lengthFilters
                    }
                }
                // The title comes from the enum name, for example ZIPCODE becomes "zipcode" and
                // then "Zipcode".
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(field.name.toLowerCase().capitalize())
                    .setView(inputView)
                    .setPositiveButton(
                        R.string.alert_dialog_done,
                        SaveFieldClickListener(
                            this,
                            editText,
                            field
                        )
                    )
                    .setNegativeButton(R.string.alert_dialog_cancel, null).run {
                        // Clear is offered only for email and zip. NAME gets none, which matches
                        // saveField refusing a null display name.
                        when (field) {
                            ProfileField.EMAIL, ProfileField.ZIPCODE ->
                                setNeutralButton(
                                    R.string.alert_dialog_clear,
                                    ClearFieldClickListener(
                                        this@ProfileFragment,
                                        field
                                    )
                                )
                            else -> {
                            }
                        }
                        show()
                    }
            }
            is GenderPickerEvent -> {
                val currentEntry = viewState.gender
                // IntRef lets the item lambda and GenderPickedListener share one mutable
                // selection. It starts at the current ordinal, so pressing Done without tapping
                // keeps the current gender. For example, with ordinal 1, tapping item 2 stores 2.
                val selectedGenderIndex = Ref.IntRef().apply { element = currentEntry.ordinal }
                //save the index of the selection. default: currentGender
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.gender_picker_title)
                    .setSingleChoiceItems(genderOptions, currentEntry.ordinal)
                    { _, which ->
                        selectedGenderIndex.element = which
                        //update the selection
                    }
                    .setPositiveButton(
                        R.string.alert_dialog_done,
                        GenderPickedListener(
                            this,
                            selectedGenderIndex
                        )
                    )
                    .setNegativeButton(R.string.alert_dialog_cancel, null)
                    .setNeutralButton(R.string.alert_dialog_clear, ClearGenderClickListener(this))
                    .show()
            }
            else -> {
            }
        }.run { return }
    }

    /**
     * isNullOrBlank treats whitespace-only values as unset, so "  " shows the placeholder in the
     * lighter colour.
     */
    private fun setOptionalText(textView: TextView, value: String?, @StringRes defaultText: Int) {
        if (value.isNullOrBlank()) {
            textView.setText(defaultText)
            textView.setTextColor(requireContext().getColor(R.color.purple_lighter_25))
        } else {
            textView.text = value
            textView.setTextColor(requireContext().getColor(R.color.black_lighter))
        }
    }

    override fun onMediaSelected(item: List<MediaItem>) {
        // Every selected item is dispatched separately, so picking three items produces three
        // OpenUriAction dispatches.
        item.forEach { viewModel.dispatchRoutingAction(OpenUriAction(it.uri) as (NavigationCallbacks) -> Unit) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val avatarUpdateReference = AvatarUpdateReference(viewModel)

        when (requestCode) {

            // 321 is the request code handled here as the camera capture result; all other codes
            // go to super.
            321 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        requireContext().apply {
                            // Below Android Q, a media scanner broadcast for the pending Uri asks
                            // the system to index the new photo.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                                sendBroadcast(
                                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                                        this.data = CameraCapture.pendingImageUri
                                    })
                        }
                        // With no pending Uri nothing is dispatched. Otherwise the Uri goes
                        // through AvatarUpdateReference as an OpenUriAction.
                        CameraCapture.pendingImageUri?.run(avatarUpdateReference)
                    }
                    else -> CameraCapture.pendingImageUri?.run { requireContext().contentResolver.delete(this, null, null) }
                }
            }
            else -> return super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // handle returns false when the result is not for the camera and storage permission. Only
        // then is the result passed to super.
        if (!PermissionsKt.handle(
                Permission.CameraStoragePermission.INSTANCE,
                requestCode,
                permissions,
                grantResults,
                OpenCameraAction(this, "com.evdedex.maven.android") as () -> Unit,
                NoCameraPermissionAction(this) as () -> Unit
            )
        ) super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * A null data value means the field is cleared. NAME rejects null with
         * IllegalArgumentException via requireNotNull, while EMAIL and ZIPCODE pass null on to
         * their update calls. The when has no else branch, so any other ProfileField is ignored
         * here.
         */
        fun saveField(parent: ProfileFragment, field: ProfileField, data: String?) {
            when (field) {
                ProfileField.NAME -> {
                    requireNotNull(data) { "Display name must not be cleared" }
                    parent.viewModel.execute(
                        parent.viewModel.currentUserSource.updateDisplayName2(
                            data
                        )
                    )
                }
                ProfileField.EMAIL -> parent.viewModel.execute(parent.viewModel.currentUserSource.updateEmail(data, false))
                ProfileField.ZIPCODE -> parent.viewModel.execute(parent.viewModel.currentUserSource.updateZipCode(data))
            }
        }
    }
}
