/*
 * Builds a three-field name form (first name, surname and an optional middle name) and maps it to
 * and from a NameModel. Init inflates the layout and gives each field the same input filters and
 * one shared capitalizing watcher. Assigning nameModel fills the fields and stores the error texts
 * that the validationForm setter reads later. For custom messages to take effect, nameModel must
 * therefore be set before validationForm.
 */
package ru.telvoro.torretec.presentation.ui.customView

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.h2_2

import app.calculator3.TorreTecIds
import app.calculator3.TorreTecLayouts
import app.calculator3.TorreTecStrings
import app.ui.binding2.ProductOpenBinding
import app.ui.validation.RequiredFieldValidator
import text.capitalize.CapitalizeFirstLetterWatcher
import ui.input.RegexInputFilter

import kotlin.jvm.JvmOverloads

import validation.CyrillicNameValidator

import ru.telvoro.torretec.presentation.model.NameModel
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm

class TorreTecNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * headerView holds the first name, contentView the surname and footerView the middle name, as
     * the getter, setNames and the validation setter read them.
     */
    private val binding: ProductOpenBinding

    /**
     * Read only when validationForm is assigned; a non-null value makes first name and surname
     * checked by a RequiredFieldValidator with this text.
     */
    var emptyErrorText: String? = null

    /**
     * Replaces the per-field default Cyrillic error messages when validationForm is assigned.
     */
    var validationErrorText: String? = null

    /**
     * The getter always builds a model: a blank middle name becomes null, while an empty first
     * name or surname stays an empty string.
     */
    var nameModel: NameModel?
        get() = NameModel(
            firstName = (binding.headerView as UiFormEditText).text.toString(),
            middleName = (binding.footerView as UiFormEditText).text.toString().ifBlank { null },
            lastName = (binding.contentView as UiFormEditText).text.toString()
        )
        set(value) {
            // A null value leaves the text in the fields as is but still clears both error texts
            // below.
            if (value != null) {
                setNames(value)
            }
            emptyErrorText = value?.emptyErrorText
            validationErrorText = value?.validationErrorText
        }

    init {
        LayoutInflater.from(context).inflate(TorreTecLayouts.torretec_name_view, this)

        // Every name field of the layout is required
        fun findEditText(id: Int): UiFormEditText =
            ViewBindings.findChildViewById<UiFormEditText>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val firstnameEditText = findEditText(TorreTecIds.firstnameEditText)
        val surnameEditText = findEditText(TorreTecIds.surnameEditText)
        val thirdnameEditText = findEditText(TorreTecIds.thirdnameEditText)
        binding = ProductOpenBinding(this, firstnameEditText, surnameEditText, thirdnameEditText, 2)

        orientation = VERTICAL

        // Each name field accepts only characters matching the regex from resources and at most 50
        // characters. Assigning filters replaces any filters the layout set.
        val regexp = resources.getString(TorreTecStrings.torretec_cyrillic_name_allowed_regexp)
        val nameInputFilters = arrayOf<InputFilter>(
            RegexInputFilter(allowedRegexp = regexp),
            InputFilter.LengthFilter(50),
        )
        firstnameEditText.filters = nameInputFilters
        surnameEditText.filters = nameInputFilters
        thirdnameEditText.apply {
            filters = nameInputFilters
            setRequired(false) //отчество поле не обязательно для заполнения
        }
        // One watcher instance is shared by all three fields.
        val firstLetterCapitalizeWatcher = CapitalizeFirstLetterWatcher()
        firstnameEditText.addTextChangedListener(firstLetterCapitalizeWatcher)
        surnameEditText.addTextChangedListener(firstLetterCapitalizeWatcher)
        thirdnameEditText.addTextChangedListener(firstLetterCapitalizeWatcher)

        // Each field also gets its own h2_2 built around that same field.
        firstnameEditText.addTextChangedListener(h2_2(firstnameEditText))
        surnameEditText.addTextChangedListener(h2_2(surnameEditText))
        thirdnameEditText.addTextChangedListener(h2_2(thirdnameEditText))
    }

    /**
     * Null names become empty strings, so assigning a model clears any field that it leaves null.
     */
    private fun setNames(nameModel: NameModel) {
        (binding.headerView as UiFormEditText).setText(nameModel.firstName ?: "")
        (binding.contentView as UiFormEditText).setText(nameModel.lastName ?: "")
        (binding.footerView as UiFormEditText).setText(nameModel.middleName ?: "")
    }

    /**
     * Assigning null only stores it. A non-null form receives validators for all three fields,
     * using the error texts as they stand at this moment.
     */
    var validationForm: UiValidationForm? = null
        set(value) {
            field = value
            value ?: return
            val firstnameEditText = binding.headerView as UiFormEditText
            val surnameEditText = binding.contentView as UiFormEditText
            val thirdnameEditText = binding.footerView as UiFormEditText
            val requiredErrorMessage = emptyErrorText
            // With emptyErrorText set, surname and first name drop their required flag and get a
            // RequiredFieldValidator with that text instead. Without it, they keep the required
            // state the layout gave them.
            if (requiredErrorMessage != null) {
                surnameEditText.setRequired(false)
                value.attachValidators(
                    surnameEditText,
                    RequiredFieldValidator(requiredErrorMessage)
                )
                firstnameEditText.setRequired(false)
                value.attachValidators(
                    firstnameEditText,
                    RequiredFieldValidator(requiredErrorMessage)
                )
            }

            // Each field gets a CyrillicNameValidator. validationErrorText, when set, is shared by
            // all three fields; otherwise each field uses its own resource message.
            value.attachValidators(
                surnameEditText,
                CyrillicNameValidator(
                    resources,
                    validationErrorText ?: resources.getString(TorreTecStrings.torretec_surname_validation_error),
                )
            )

            value.attachValidators(
                firstnameEditText,
                CyrillicNameValidator(
                    resources,
                    validationErrorText ?: resources.getString(TorreTecStrings.torretec_name_validation_error),
                )
            )

            value.attachValidators(
                thirdnameEditText,
                CyrillicNameValidator(
                    resources,
                    validationErrorText ?: resources.getString(TorreTecStrings.torretec_middle_name_validation_error),
                )
            )
        }
}
