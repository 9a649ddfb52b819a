/*
 * Checks the number field of a stay permit. The check applies only when the interactor reports
 * "20" for UserDocumentType.STAY; otherwise any text succeeds.
 */
package app.validation2

import app.biometrics.auth.BiometricsStringIds
import ru.telvoro.valnovia.domain.entity.UserDocumentType
import ru.telvoro.valnovia.domain.interactor.DocumentTypeSelectionInteractor
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidator
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState

class StayPermitNumberFieldValidator(
    private val documentTypeSelectionInteractor: DocumentTypeSelectionInteractor
) : FieldValidator<FieldState> {
    override fun validate(
        fieldState: FieldState,
        model: UserDataFieldModel
    ): FieldValidationResult {
        val state = fieldState as InputFieldState
        // Read fresh on each call, so switching document type changes the outcome without
        // recreating the validator.
        val isStayPermittedDocument =
            documentTypeSelectionInteractor.getDocumentNumber(UserDocumentType.STAY) == "20"
        // After trimming, the text must be 7 or 8 characters, all digits. For example " 1234567 "
        // passes, while "123456" and "12345a7" fail. isDigit also accepts non-ASCII Unicode
        // digits.
        val isSuccessLength =
            state.value.text.trim().run { length in 7..8 && all { char -> char.isDigit() } }
        return if (isStayPermittedDocument && isSuccessLength) {
            FieldValidationResult.Success
        } else if (isStayPermittedDocument) {
            // The same length message is shown both for a wrong length and for non-digit
            // characters.
            FieldValidationResult.Failure(BiometricsStringIds.valnovia_field_7_8_length_error_message.asTextWrapper())
        } else {
            FieldValidationResult.Success
        }
    }
}
