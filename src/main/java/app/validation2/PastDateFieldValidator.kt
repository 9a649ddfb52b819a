/*
 * Accepts only a date up to and including today, parsed as dd.MM.yyyy after the field's mask is
 * applied. Unparseable text gets a format error, and a future date gets a past-date error.
 */
package app.validation2

import app.biometrics.auth.BiometricsStringIds
import app.support2.AmountFormatter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidator
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState

class PastDateFieldValidator : FieldValidator<FieldState> {

    /**
     * Read once per validate call, so every check in that call compares against the same day in
     * the system default zone.
     */
    private val dateNow: () -> LocalDate = LocalDate::now

    override fun validate(
        fieldState: FieldState,
        model: UserDataFieldModel
    ): FieldValidationResult {
        val state = fieldState as InputFieldState
        return try {
            // Masking runs first, so the parser sees the formatted text; only
            // DateTimeParseException is handled below.
            val date =
                (if (model.mask != null) AmountFormatter.applyMask(model.mask, state.value.text) else state.value.text).let { input ->
                    LocalDate.parse(input, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                }
            val today = dateNow.invoke()
            // Inclusive comparison: today passes, and tomorrow fails with the past-date message.
            if (date.isBefore(today) || date == today) {
                FieldValidationResult.Success
            } else {
                FieldValidationResult.Failure(BiometricsStringIds.valnovia_field_choose_past_date_error_message.asTextWrapper())
            }
        } catch (exception: DateTimeParseException) {
            FieldValidationResult.Failure(BiometricsStringIds.valnovia_field_incorrect_date_format_error_message.asTextWrapper())
        }
    }
}
