/*
 * An address form inflated from a layout that fills, reads and partly validates customer address
 * fields. Text changes in the seven required fields push a recomputed "all non-blank" flag into a
 * BehaviorProcessor. observeAllFieldsFilled exposes that flag with repeats removed. Predicted
 * addresses and state picks overwrite fields through setState, which also clears the state error
 * and moves input to zip. The apartment field is read and written but does not count toward the
 * filled-in flag.
 */
package com.evdedex.maven.android.features.yourinformation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import com.google.android.material.textfield.TextInputLayout
import com.evdedex.maven.android.R
import places.address.prediction.PredictedAddress
import app.checkout.yourinformation.ActionClickListener
import app.checkout.yourinformation.AddressErrorField
import app.checkout.yourinformation.CustomerAddressInformation
import app.checkout.yourinformation.DefaultAddressProvider
import app.checkout.yourinformation.ZipInputTypeSetter
import app.view.layout.showKeyboard as focusInput
import app.view.layout.addTextChangedListener as onTextChanged
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

class CustomerAddressView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        /**
         * Lower-case names for the United States, exposed to Java as a static field.
         */
        @JvmField val USA_NAMES = listOf("usa", "united states", "us", "united states of america")
    }

    /**
     * Keeps the latest filled-in flag and replays it to new subscribers. It emits nothing until
     * some required field first changes.
     */
    private val areAllFieldsFilledIn = BehaviorProcessor.create<Boolean>()
    /**
     * Handles taps on the address field through a DefaultAddressProvider that wraps this view.
     */
    private val addressClickHandler = ActionClickListener(DefaultAddressProvider(this))

    /**
     * onEditingDone is invoked when the state field gains focus.
     */
    @JvmField var onEditingDone: (() -> Unit)? = null
    @JvmField var onAddressCleared: (() -> Unit)? = null

    /**
     * This block must come before the fields initializer, since Kotlin runs initializers in order
     * and the lookups need the inflated views.
     */
    init {
        orientation = VERTICAL
        View.inflate(this.context, R.layout.view_layout_address_information, this)
    }

    // Looked up after the layout is inflated
    private val fields = listOf(
            findViewById<EditText>(R.id.your_information_country),
            findViewById<EditText>(R.id.your_information_first_name),
            findViewById<EditText>(R.id.your_information_last_name),
            findViewById<EditText>(R.id.your_information_address),
            findViewById<EditText>(R.id.your_information_city),
            findViewById<EditText>(R.id.your_information_state),
            findViewById<EditText>(R.id.your_information_zip)
    )

    init {
        fields.forEach { editText ->
            editText.onTextChanged {
                // Every change rechecks all seven fields, and whitespace-only text counts as
                // empty. For example, clearing the city after all seven were filled emits false.
                areAllFieldsFilledIn.onNext(fields.none { it.text.isBlank() })
            }
        }

        // Tapping or leaving the state field clears its error; entering it opens the state picker.
        findViewById<EditText>(R.id.your_information_state).setOnClickListener {
            val errorParent = findViewById<TextInputLayout>(R.id.your_information_state_wrapper)
            errorParent.error = null
        }
        findViewById<EditText>(R.id.your_information_state).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) { val errorParent = findViewById<TextInputLayout>(R.id.your_information_state_wrapper); errorParent.error = null } else onEditingDone?.invoke()
        }
        // Each country text change is handed to a ZipInputTypeSetter built on this view.
        findViewById<EditText>(R.id.your_information_country).onTextChanged(ZipInputTypeSetter(this))

        // Leaving the address field clears its error, but tapping it does not, unlike the state
        // field.
        findViewById<EditText>(R.id.your_information_address).setOnClickListener(addressClickHandler)
        findViewById<EditText>(R.id.your_information_address).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) { val errorParent = findViewById<TextInputLayout>(R.id.your_information_address_wrapper); errorParent.error = null }
        }
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    fun observeAllFieldsFilled(): Flowable<Boolean> {
        // distinctUntilChanged drops repeats, so typing in an already complete form emits true
        // once rather than on every keystroke.
        return areAllFieldsFilledIn.distinctUntilChanged()
    }

    /**
     * Each setText fires that field's change listener, so the filled-in flag is recomputed as
     * fields are filled. Only the last emission reflects the complete form.
     */
    fun setAddressInformation(information: CustomerAddressInformation) {
        findViewById<EditText>(R.id.your_information_country).setText(information.country)
        findViewById<EditText>(R.id.your_information_first_name).setText(information.firstName)
        findViewById<EditText>(R.id.your_information_last_name).setText(information.lastName)
        findViewById<EditText>(R.id.your_information_address).setText(information.address)
        findViewById<EditText>(R.id.your_information_apartment).setText(information.apartment)
        findViewById<EditText>(R.id.your_information_city).setText(information.city)
        findViewById<EditText>(R.id.your_information_state).setText(information.state)
        findViewById<EditText>(R.id.your_information_zip).setText(information.zip)
    }

    /**
     * The state goes through setState first, which clears its error and moves input to zip. The
     * country is replaced only when the prediction has one, while street, city and zip are always
     * overwritten.
     */
    fun applyPredictedAddress(predictedAddress: PredictedAddress) {
        val state = predictedAddress.state
        setState(state)
        findViewById<EditText>(R.id.your_information_address).setText(predictedAddress.streetAddress)
        findViewById<EditText>(R.id.your_information_city).setText(predictedAddress.city)
        predictedAddress.country?.let { country -> findViewById<EditText>(R.id.your_information_country).setText(country) }
        findViewById<EditText>(R.id.your_information_zip).setText(predictedAddress.zip)
    }

    /**
     * Sets the zip error when ZIP is in the errors and clears it otherwise. It scrolls and focuses
     * zip only when ZIP is the sole error and shouldScroll is true. For example, {ZIP} scrolls,
     * but ZIP with any other field only marks the error.
     */
    fun showZipError(errors: Set<AddressErrorField>, scrollView: ScrollView, shouldScroll: Boolean = true) {
        if (AddressErrorField.ZIP in errors) {
            val errorParent = findViewById<TextInputLayout>(R.id.your_information_zip_wrapper)
            errorParent.error = resources.getString(R.string.your_information_zip_error)
            if (errors.size == 1 && shouldScroll) {
                val errorParent = findViewById<TextInputLayout>(R.id.your_information_zip_wrapper)
                // Targets the wrapper's bottom edge, its y within its parent plus its height.
                scrollView.smoothScrollTo(0, errorParent.y.toInt() + errorParent.height)
                findViewById<EditText>(R.id.your_information_zip).requestFocus()
            }
        } else {
            val errorParent = findViewById<TextInputLayout>(R.id.your_information_zip_wrapper)
            errorParent.error = null
        }
    }

    /**
     * Reads all eight fields as raw strings in constructor order, apartment included. Empty fields
     * give empty strings and are not checked here.
     */
    fun getAddressInformation(): CustomerAddressInformation {
        return CustomerAddressInformation(
                findViewById<EditText>(R.id.your_information_country).text.toString(),
                findViewById<EditText>(R.id.your_information_first_name).text.toString(),
                findViewById<EditText>(R.id.your_information_last_name).text.toString(),
                findViewById<EditText>(R.id.your_information_address).text.toString(),
                findViewById<EditText>(R.id.your_information_apartment).text.toString(),
                findViewById<EditText>(R.id.your_information_city).text.toString(),
                findViewById<EditText>(R.id.your_information_state).text.toString(),
                findViewById<EditText>(R.id.your_information_zip).text.toString()
        )
    }

    /**
     * Sets the state view to the given text, clears the state error and passes input to the zip view.
     */
    fun setState(state: String?) {
        // The error is cleared before the text changes, so a newly set state never shows a stale
        // error.
        val errorParent = findViewById<TextInputLayout>(R.id.your_information_state_wrapper)
        errorParent.error = null
        findViewById<EditText>(R.id.your_information_state).setText(state)

        findViewById<EditText>(R.id.your_information_zip).focusInput()
    }
}
