/*
 * Checks the series field of a stay document. The check applies only when the interactor reports
 * the document number "17" for UserDocumentType.STAY; every other case succeeds without looking at
 * the text.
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

class StayDocumentSeriesFieldValidator(
    private val documentTypeSelectionInteractor: DocumentTypeSelectionInteractor
) : FieldValidator<FieldState> {
    override fun validate(
        fieldState: FieldState,
        model: UserDataFieldModel
    ): FieldValidationResult {
        val state = fieldState as InputFieldState
        // The interactor is queried on every validate call, so a change of document selection
        // takes effect at the next validation.
        val isStayDocument =
            documentTypeSelectionInteractor.getDocumentNumber(UserDocumentType.STAY) == "17"
        // The trimmed text must equal one allowed series exactly; for example " 82 " passes, while
        // "082" and "8 2" fail.
        val isSuccessFormat = state.value.text.trim() in allowedSeries
        // The model argument is not used; the outcome depends only on the document number and the
        // text.
        return if (isStayDocument && isSuccessFormat) {
            FieldValidationResult.Success
        } else if (isStayDocument) {
            FieldValidationResult.Failure(BiometricsStringIds.valnovia_field_vnj_error_message.asTextWrapper())
        } else {
            FieldValidationResult.Success
        }
    }

    private companion object {
        private val allowedSeries = arrayOf("82", "83")
    }
}
