/*
 * Checks a text form field in a fixed order: a required empty value, then the minimum length, then
 * the pattern options. It returns the string resource id of the first check that fails, or null
 * when the value passes.
 */
package app.form.providers

import androidx.annotation.StringRes
import app.productorder.ProductOrderStrings
import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

class TextLengthValidator(
    private val options: List<String>?,
    private val minLength: Int,
    private val required: Boolean,
    @StringRes private val customErrorResId: Int?,
) : InputValidator {

    override fun validate(
        model: FormFieldValueModel,
        extraData: ExternalValidationLogicData?,
    ): Int? {
        // The cast throws ClassCastException for any model that is not FormFieldValueModel.Text,
        // so this validator must only be attached to text fields.
        model as FormFieldValueModel.Text

        return when {
            model.value.isEmpty() &&
                    required -> ProductOrderStrings.talsara_field_editor_empty_input_error

            // An empty optional field still reaches this check, so with minLength 3 the value ""
            // returns the not-enough-symbols error.
            model.value.length < minLength -> ProductOrderStrings.talsara_field_editor_not_enough_symbols_error

            // The options are only passed on when the list is non-null and non-empty;
            // customErrorResId, if set, takes the place of the default error id.
            !options.isNullOrEmpty() -> if (customErrorResId != null) {
                BaseFormEditor.validateByPatterns(
                    options,
                    model,
                    customErrorResId
                )
            } else {
                BaseFormEditor.validateByPatterns(
                    options,
                    model,
                    ProductOrderStrings.talsara_field_editor_default_error
                )
            }

            else -> null
        }
    }
}
