/*
 * Routes taps on the profile screen to their actions by a fixed index, which
 * ProfileFragment.initViews assigns to each view. Depending on the index, it navigates back or
 * opens the avatar-source, birthday or logout dialogs. It also asks the view model to show the
 * text and gender editors. Current values are read back from the fragment's text views and passed
 * to those editors. Any index outside 0 to 8 throws IllegalStateException when the view is
 * clicked.
 */
package app.chat.actions

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import app.di.NavigationCallbacks
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdedex.maven.android.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProfileClickListener(val index: Int, val owner: ProfileFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // with(owner) makes viewModel, resources, requireView and genderOptions resolve on the
        // fragment.
        with(owner) {
            when (index) {

                // Back arrow: dispatches the shared GoBackFunction instance as a routing action.
                0 -> viewModel.dispatchRoutingAction(GoBackFunction.INSTANCE as (NavigationCallbacks) -> Unit)

                1 -> // user clicks add avatar
                {
                    // The order of the media_picker_options entries must match
                    // MediaPickerClickListener, which treats item 0 as camera and item 1 as media
                    // picker.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.profile_media_picker_title)
                        .setItems(
                            resources.getStringArray(R.array.media_picker_options),
                            MediaPickerClickListener(owner)
                        )
                        .show()
                }

                2 -> // user clicks birthday date
                {
                    // The calendar starts at today and is the fallback when no birthday is set
                    // yet.
                    val calendar = Calendar.getInstance()
                    val dateFormat =
                        SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

                    // An unset birthday shows placeholder text containing "+ Add", so parsing is
                    // skipped and the picker opens on today's date.
                    if (!requireView().findViewById<TextView>(
                            R.id.profile_birthday_text
                        ).text.contains("+ Add")
                    ) {
                        // Set text must be in MM/dd/yyyy form, because SimpleDateFormat.parse
                        // throws ParseException otherwise. For example, "03/15/1990" moves the
                        // calendar to 15 March 1990.
                        dateFormat.parse(
                            requireView().findViewById<TextView>(
                                R.id.profile_birthday_text
                            ).text.toString()
                        )?.run { calendar.time = this }
                    }

                    // Calendar.MONTH is zero-based, as DatePickerDialog expects.
                    // BirthdayPickedListener receives the same format so the picked date is
                    // written back in the shape this parser reads.
                    DatePickerDialog(
                        requireContext(),
                        R.style.DatePickerDialog,
                        BirthdayPickedListener(
                            owner,
                            dateFormat
                        ),
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DAY_OF_MONTH]
                    )
                        .apply {
                            // The neutral button clears the birthday through
                            // ClearBirthdayClickListener instead of picking a date.
                            setButton(
                                DialogInterface.BUTTON_NEUTRAL,
                                owner.resources.getText(R.string.alert_dialog_clear),
                                ClearBirthdayClickListener(owner)
                            )

                            // Capping the picker at the current moment stops a future date from
                            // being chosen. The cap is applied before show().
                            this.datePicker.maxDate = Calendar.getInstance().timeInMillis
                            show()
                        }
                }

                // The currently shown text is passed along, and the OpenTextDialogEvent branch in
                // ProfileFragment.render uses it to prefill the editor unless it is placeholder
                // text.
                3 -> viewModel.showTextDialog(
                    requireView().findViewById<TextView>(
                        R.id.profile_name_text
                    ).text.toString(),
                    ProfileField.NAME
                ) // user clicks name
                4 -> viewModel.showTextDialog(
                    requireView().findViewById<TextView>(
                        R.id.profile_email_text
                    ).text.toString(),
                    ProfileField.EMAIL
                ) // user clicks email
                // The shown gender text is matched against genderOptions, and its position picks
                // the Gender at the same ordinal. For example, text equal to genderOptions[2]
                // gives Gender.values()[2], while placeholder text gives -1 and falls back to
                // Gender.values()[0]. The string array order must therefore match the enum order.
                5 ->

                    viewModel.showGenderPublisher.onNext(
                        genderOptions.indexOf(
                            requireView().findViewById<TextView>(R.id.profile_gender_text).text ?: ""
                        ).takeIf { it != -1 }?.run { Gender.values()[this] } ?: Gender.values()[0]
                    )

                // Zip code reuses the text dialog path; the fragment adds numeric input and a
                // length limit for ZIPCODE.
                6 ->
                    viewModel.showTextDialog(requireView().findViewById<TextView>(R.id.profile_zip_text).text.toString(), ProfileField.ZIPCODE)

                // Logout runs only from the positive button; the negative button has a null
                // listener, so it just dismisses.
                7 -> // user clicks logout
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.log_out_dialog_title)
                        .setMessage(R.string.log_out_dialog_message)
                        .setPositiveButton(
                            R.string.log_out_dialog_positive_button,
                            LogoutClickListener(owner)
                        )
                        .setNegativeButton(R.string.log_out_dialog_negative_button, null)
                        .show()

                // Wraps the privacy URL string resource in a SendTextAction, dispatched like the
                // other routing actions.
                8 -> //user clicks privacy policy link
                    viewModel.dispatchRoutingAction(SendTextAction(resources.getString(R.string.settings_privacy_url)) as (NavigationCallbacks) -> Unit)
                else -> throw IllegalStateException()
            }
        }
    }
}
