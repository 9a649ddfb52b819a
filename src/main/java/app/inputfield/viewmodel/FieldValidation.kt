/*
 * Checks one field's current text against a fixed order of rules and returns the first failure, or
 * Success if none fails. The order is skip, failed remote validation, required, mask length,
 * regex, then each FieldValidator in entity.validators. An earlier rule short-circuits all later
 * ones, so a skipped blank field passes even when it is required.
 */
package app.inputfield.viewmodel

import app.biometrics.auth.BiometricsStringIds
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidator
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState

object FieldValidation {
    @JvmStatic
    fun validate(
        entity: UserDataFieldModel,
        state: InputFieldState,
    ): FieldValidationResult {
        val fieldText = state.value.text.value

        // Если поле пропущено, валидация успешна
        state.skipState?.let { skip ->
            if (skip.isSkipped && fieldText.isBlank()) {
                // A skipped field that has text is not let through here and still goes through
                // every check below.
                return FieldValidationResult.Success
            }
        }

        // Если remote validation упал, нельзя продолжить
        if (state.isRemoteValidationInFailedState) {
            return FieldValidationResult.Failure(BiometricsStringIds.valnovia_complete_data_field_has_error.asTextWrapper())
        }

        // Required check
        if (entity.required && fieldText.isBlank()) {
            return FieldValidationResult.Failure(BiometricsStringIds.valnovia_complete_data_field_not_filled.asTextWrapper())
        }

        // Mask validation
        val mask = entity.mask
        if (fieldText.isNotBlank() && !mask.isNullOrBlank()) {
            // Простейшая проверка маски: число символов '_' в маске = длина значения
            val maskLength = mask.count { it == '_' }
            // Example: a mask with 10 underscores accepts only 10-character text; the raw text is
            // measured, so any literal mask characters typed into it count toward the length.
            if (fieldText.length != maskLength) {
                val stringId = when {
                    fieldText.isNotBlank() -> BiometricsStringIds.valnovia_complete_data_field_has_error
                    else -> BiometricsStringIds.valnovia_complete_data_field_not_filled
                }
                return FieldValidationResult.Failure(stringId.asTextWrapper())
            }
        }

        // Regex validation
        entity.regex?.let { regexPattern ->
            if (fieldText.isNotBlank() && regexPattern.isNotBlank()) {
                val regex = Regex(regexPattern)
                // matches needs the whole text to fit the pattern, not just a part; an invalid
                // pattern makes Regex(...) throw rather than return a Failure.
                if (!regex.matches(fieldText)) {
                    val stringId = when {
                        fieldText.isNotBlank() -> BiometricsStringIds.valnovia_complete_data_field_has_error
                        else -> BiometricsStringIds.valnovia_complete_data_field_not_filled
                    }
                    return FieldValidationResult.Failure(stringId.asTextWrapper())
                }
            }
        }

        // Дополнительные пользовательские валидации
        entity.validators?.asSequence()
            ?.filterIsInstance<FieldValidator>()
            ?.forEach { validator ->
                val result = validator.validate(state, entity)
                // Entries that are not FieldValidator are dropped by the filter; the rest run in
                // list order until the first Failure, and they also run for blank text in a field
                // that is not required.
                if (result is FieldValidationResult.Failure) return result
            }

        return FieldValidationResult.Success
    }
}
