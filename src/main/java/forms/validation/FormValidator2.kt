/*
 * Validates every form field and reports whether all passed and whether any document picker field
 * failed, which calls for the missing documents dialog.
 */
package forms.validation

import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.fields.FormValidationResultModel

object FormValidator2 {
    @JvmStatic
    fun validateForm(fields: List<FormField<*>>): FormValidationResultModel {
        var shouldShowMissingDocumentsDialog = false
        // map calls validate on every field before the all check, so one failure does not skip the
        // rest; an empty list gives a valid form with no dialog, and a valid text field plus an
        // invalid picker gives an invalid form with the dialog.
        val results = fields.map { field ->
            val isValid = field.validate()
            val fieldState = field.state.value
            if (fieldState.type == UserDataFieldType.DOCUMENT_PICKER && !isValid) {
                shouldShowMissingDocumentsDialog = true
            }
            isValid
        }
        val isFormValid = results.all { it }

        return FormValidationResultModel(
            isFormValid,
            shouldShowMissingDocumentsDialog
        )
    }
}
