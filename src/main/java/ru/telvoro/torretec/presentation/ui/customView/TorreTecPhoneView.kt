/*
 * Inflates the phone layout, finds its UiPhoneEditText child, wraps it with this view in a
 * MultiTypeBinding, and marks the field required. Assigning validationForm attaches a
 * PhoneNumberValidator whose message is phoneErrorText or a resource default, so phoneErrorText
 * must be set first. The phone property reads the field's phoneNumber and writes through setText.
 */
package ru.telvoro.torretec.presentation.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.calculator3.TorreTecIds
import app.calculator3.TorreTecLayouts
import app.calculator3.TorreTecStrings
import bindings.MultiTypeBinding
import app.ui.validation.PhoneNumberValidator
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm
import ru.telvoro.ui.view.phone.UiPhoneEditText
import viewlookup.ViewLookup

/**
 * Custom представление поля мобильного телефона формы анкеты
 */
class TorreTecPhoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MultiTypeBinding

    var phoneErrorText: String? = null

    init {
        LayoutInflater.from(context).inflate(TorreTecLayouts.torretec_phone_view, this)
        val mobilePhoneEditText = TorreTecIds.mobilePhoneEditText
        // A missing child throws at construction with the id's resource name, rather than failing
        // later on a cast.
        val text = ViewLookup.findChildViewById(mobilePhoneEditText, this) as UiPhoneEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(mobilePhoneEditText))
        binding = MultiTypeBinding(this, text, 2)
        orientation = VERTICAL

        // Мобильный телефон
        text.required = true
    }

    var validationForm: UiValidationForm? = null
        set(value) {
            field = value
            if (value != null) {
                val mobilePhoneEditText = binding.item as UiPhoneEditText
                // The message is resolved here, so later changes to phoneErrorText do not reach
                // the attached validator.
                value.attachValidators(
                    mobilePhoneEditText,
                    PhoneNumberValidator(
                        phoneErrorText ?: context.getString(TorreTecStrings.torretec_nonrussian_phone_error)
                    )
                )
            }
        }

    var phone: String?
        get() = (binding.item as UiPhoneEditText).phoneNumber
        set(value) {
            // A null value is ignored and the field keeps its current text.
            value?.let { (binding.item as UiPhoneEditText).setText(value) }
        }

}
