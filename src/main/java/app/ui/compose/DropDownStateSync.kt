/*
 * Copies a drop-down editor model's external text and validation logic into two Compose states;
 * for any other model type, sync leaves both states unchanged.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

class DropDownStateSync(
    private val model: FormEditorModel,
    private val valueState: MutableState<FormFieldValueModel.Text?>,
    private val validationState: MutableState<ExternalValidationLogicData?>,
) {
    fun sync() {
        // The type check smart-casts model so that its drop-down-only properties can be read.
        if (model is FormEditorModel.DropDownInputModel) {
            valueState.value = model.externalText
            validationState.value = model.externalValidationLogic
        }
    }
}
