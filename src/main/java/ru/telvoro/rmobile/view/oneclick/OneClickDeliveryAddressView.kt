/*
 * Builds a vertical delivery-address block around a form edit text, with autocomplete suggestions
 * and three validators that can be switched off and on. The constructor requires both the edit
 * text and a description text view but passes only the edit text to its binding. Property
 * initializers then create the suggestion adapter and the validators, and the last init block
 * connects the adapter to an autocomplete holder. registerValidators registers the field with a
 * form and attaches the validators; disableRequired and enableRequired clear them or attach the
 * same instances again.
 */
package ru.telvoro.rmobile.view.oneclick

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import ui.autocomplete.AutocompleteWatcher
import callbacks.AutocompleteCallback
import app.resources11.DrawableResources
import app.forms.ui2.AppMessageMapper
import app.legacy.IdRes
import app.legacy.LayoutRes
import app.legacy.StringResources
import app.oneclick2.DeliveryAddressListener
import app.oneclick2.DeliveryAddressSupplier
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import suggest.ui.SuggestAdapter
import app.validation.ValidationFocusListener
import app.validation.fields.NameValidator
import app.validation.fields.PhoneAddressValidator
import app.broker.bindings.MultiViewBinding
import app.ui.binding7.UiUtils

public class OneClickDeliveryAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MultiViewBinding

    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_oneclick_delivery_address, this)
        // missingId tracks the ID being looked up, as in the card selector, so the exception names
        // the first absent view.
        var missingId = IdRes.deliveryAddressEditText
        val editText = UiUtils.findChildView(missingId, this) as UiFormEditText?
        var created: MultiViewBinding? = null
        if (editText != null) {
            missingId = IdRes.deliveryDescriptionTextView
            // The description view is only checked for presence; it is not passed to the binding.
            if (UiUtils.findChildView(missingId, this) as TextView? != null) {
                created = MultiViewBinding(3, editText, this)
            }
        }
        binding = created
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    public var editTextImeOptions: Int
        get() = (binding.editTextLayout as UiFormEditText).imeOptions
        set(value) {
            (binding.editTextLayout as UiFormEditText).imeOptions = value
        }

    public var suggestedAddressProvider: (() -> Address?)? = null
    public var addressTextChangeListener: ((String) -> Unit)? = null
    public var addressClickListener: ((Address) -> Unit)? = null

    /**
     * This must be initialized before the last init block, which passes it to the autocomplete
     * holder.
     */
    internal val addressSuggestionHelper = SuggestAdapter(
        context,
        DeliveryAddressListener(this),
        DeliveryAddressListener(this)
    )

    public fun registerValidators(form: ValidationFocusListener) {
        form.registerFields(binding.editTextLayout as UiFormEditText)
        with(binding.editTextLayout as UiFormEditText) {
            addValidators(requiredFieldValidator)
            addValidators(houseNumberValidator)
            addWarningValidator(streetWarningValidator)
        }
    }

    /**
     * Marks the field as not required and calls clearValidators; the form registration done in
     * registerValidators is left as it was.
     */
    public fun disableRequired() {
        (binding.editTextLayout as UiFormEditText).setRequired(false)
        (binding.editTextLayout as UiFormEditText).clearValidators()
    }

    /**
     * Sets the required flag again and re-adds the same three validator instances that
     * registerValidators uses, without registering the field with a form again.
     */
    public fun enableRequired() {
        (binding.editTextLayout as UiFormEditText).setRequired(true)
        with(binding.editTextLayout as UiFormEditText) {
            addValidators(requiredFieldValidator)
            addValidators(houseNumberValidator)
            addWarningValidator(streetWarningValidator)
        }
    }

    private val requiredFieldValidator = NameValidator(
        resources.getString(StringResources.one_click_address_validation_error),
        DeliveryAddressListener(this)
    )

    private val houseNumberValidator: PhoneAddressValidator = PhoneAddressValidator(
        resources.getString(StringResources.one_click_address_house_validation_error),
        DeliveryAddressSupplier(this, 0),
        1
    )

    private val streetWarningValidator: PhoneAddressValidator = PhoneAddressValidator(
        resources.getString(StringResources.one_click_address_street_validation_warning),
        DeliveryAddressSupplier(this, 1),
        2
    )

    /**
     * This runs after all property initializers, so addressSuggestionHelper and the validators are
     * already set when it executes.
     */
    init {
        orientation = VERTICAL

        val editText = binding.editTextLayout as UiFormEditText
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The holder is configured inside run and the result is not kept, so this class holds no
        // watcher reference to detach around text changes, unlike OneClickActualAddressView.
        AutocompleteWatcher.createHolder(editText).run {
            addressErrorMapper = AppMessageMapper(0)
            autocompleteCallback = AutocompleteCallback()
            autocompleteAdapter = addressSuggestionHelper
            backgroundDrawable =
                ResourcesCompat.getDrawable(resources, DrawableResources.bg_rectangle_white, null)

            createAutocompletePopup()
        }

    }
}
