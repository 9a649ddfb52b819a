/*
 * Accepts only a date strictly after today, parsed as dd.MM.yyyy after the field's mask is
 * applied. Unparseable text gets a format error; today or earlier gets ExtDocDatePastFailure.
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

class FutureDateFieldValidator : FieldValidator<FieldState> {

    /**
     * Evaluated on each validate call, using the system default clock and time zone.
     */
    private val dateNow: () -> LocalDate = LocalDate::now

    override fun validate(
        fieldState: FieldState,
        model: UserDataFieldModel
    ): FieldValidationResult {
        val state = fieldState as InputFieldState
        return try {
            // Without a mask, the raw text must already match dd.MM.yyyy exactly.
            val date =
                (if (model.mask != null) AmountFormatter.applyMask(model.mask, state.value.text) else state.value.text).let { input ->
                    LocalDate.parse(input, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                }
            // Strict comparison: today's date fails and tomorrow's passes.
            if (date.isAfter(dateNow.invoke())) {
                FieldValidationResult.Success
            } else {
                ExtDocDatePastFailure.INSTANCE
            }
        } catch (exception: DateTimeParseException) {
            FieldValidationResult.Failure(BiometricsStringIds.valnovia_field_incorrect_date_format_error_message.asTextWrapper())
        }
    }
}
