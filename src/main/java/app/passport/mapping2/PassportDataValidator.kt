/*
 * Checks the text of each passport form field and turns it into an error string resource id, or
 * null when the text passes. validateField picks the check for one field type, writes the text and
 * error into a copy of the model, then recomputes isFormValid by scanning every field value of
 * that copy. validateModel runs validateField over all field types in turn, so each step builds on
 * the last. Apart from the shared TextValidator used for blank and length checks, the validator
 * holds no state.
 */
package app.passport.mapping2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.validation.text.TextValidator
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataFieldType
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataModel
import ru.telvoro.sybeza.presentation.model.personaldata.passport.getUpdatedCopy
import ru.telvoro.sybeza.presentation.model.personaldata.passport.getValueByFieldType
import kotlin.reflect.full.memberProperties

class PassportDataValidator(private val commonValidator: TextValidator) {

    /**
     * Returns an error id for a date that fails to parse, lies in the future or is written too
     * short; null means the date is accepted.
     */
    fun validateIssueDate(text: String): Int? {
        val currentDate = Calendar.getInstance().apply {
            clear(Calendar.HOUR)
            clear(Calendar.MINUTE)
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
        }
        // Non-lenient parsing rejects impossible dates such as 31.02.2020 instead of rolling them
        // into March, so they land in the ParseException branch.
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).apply {
            isLenient = false
        }
        return try {
            val date = format.parse(text)
            when {
                // The future check runs before the length check, so a short but future date
                // reports not issued yet.
                date.after(currentDate.time) -> SybeZaStringIds.sybeza_borrower_passport_data_error_not_issued_yet
                // Parsing accepts a single-digit day or month, so 1.02.2020 parses yet has length
                // 9 and gets the format error here.
                text.length < 10 -> SybeZaStringIds.sybeza_common_incorrect_date_format_error
                else -> null
            }
        } catch (e: ParseException) {
            SybeZaStringIds.sybeza_common_please_fill_error_text
        }
    }

    fun validateIssuerCode(text: String): Int? {
        // Only a minimum length is enforced, measured after trimming, so longer text passes.
        val length = text.trim().length
        // The issuer code may be typed with or without the separating dash
        val correctLength = when (text.contains('-')) {
            // For example 123-456 needs 7 characters and 123456 needs 6; any dash anywhere raises
            // the minimum to 7.
            true -> 7
            false -> 6
        }
        val commonValidationResult = commonValidator.validateNotBlank(text)
        return when {
            // Blank text is reported with the shared validator's own error before the length rule
            // is tried.
            commonValidationResult != null -> commonValidationResult
            length < correctLength -> SybeZaStringIds.sybeza_common_please_fill_error_text
            else -> null
        }
    }

    fun validateIssuer(text: String): Int? {
        val length = text.trim().length
        val correctLength = 3
        val commonValidationResult = commonValidator.validateNotBlank(text)
        return when {
            commonValidationResult != null -> commonValidationResult
            length < correctLength -> SybeZaStringIds.sybeza_common_please_fill_error_text
            else -> null
        }
    }

    fun validateField(
        model: PassportDataModel,
        fieldType: PassportDataFieldType,
        value: String,
    ): PassportDataModel {
        val error = when (fieldType) {
            PassportDataFieldType.NUMBER -> {
                // Minimum and maximum are both 11, so the number must be exactly 11 characters.
                commonValidator.validateLength(
                    minLength = 11,
                    maxLength = 11,
                    text = value,
                )
            }
            PassportDataFieldType.ISSUER_CODE -> validateIssuerCode(value)
            PassportDataFieldType.ISSUE_DATE -> validateIssueDate(value)
            PassportDataFieldType.ISSUER -> validateIssuer(value)
        }
        val newModel = model.getUpdatedCopy(fieldType, value, error)
        // The form is valid when none of the model's field values carries an error
        val isFormValid = PassportDataModel::class.memberProperties
            .map { propertyDescriptor ->
                propertyDescriptor.get(newModel)
            }.filterIsInstance<PersonalDataFieldValue>()
            .takeIf { fields ->
                fields.isNotEmpty()
            }?.all { field ->
                field.errorResId == null
            } ?: true
        // isFormValid is set only after the copy is made, so the scan above reads field errors and
        // skips the Boolean flag, which filterIsInstance drops; with no field values at all the
        // result defaults to true.
        return newModel.copy(
            isFormValid = isFormValid
        )
    }

    fun validateModel(model: PassportDataModel): PassportDataModel {
        var newModel = model
        // Each call receives the model returned by the previous one, so errors accumulate and the
        // final isFormValid reflects every field; values are read from the running model.
        PassportDataFieldType.entries.forEach { fieldType ->
            newModel = validateField(
                model = newModel,
                fieldType = fieldType,
                value = newModel.getValueByFieldType(fieldType)
            )
        }
        return newModel
    }

}
