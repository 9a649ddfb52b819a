/*
 * Re-validates one text input each time a validation event arrives from a flow. The event's second
 * element is compared with expectedKey. On a match, the current input text is mapped, wrapped as a
 * text value and checked against the current validation data, and the result goes into
 * validationResultState. All states are read at emit time.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

class ExternalValidationCollector(
    private val expectedKey: String,
    private val valueMapper: (uiValue: String) -> String,
    private val inputState: MutableState<TextFieldValue>,
    private val validationResultState: MutableState<Any?>,
    private val validator: InputValidator,
    private val validationDataState: MutableState<ExternalValidationLogicData>,
) : FlowCollector<Pair<*, *>> {
    override suspend fun emit(validationEvent: Pair<*, *>) {
        // The comparison uses ==, and the first element is never read. With expectedKey "phone",
        // ("x", "phone") starts validation, while ("x", "email") clears the result.
        if (validationEvent.second == expectedKey) {
            val validationValue: FormFieldValueModel =
                FormFieldValueModel.Text(
                    valueMapper.invoke(
                        inputState.value.text
                    )
                )

            validationResultState.value =
                validator.validate(
                    validationValue,
                    validationDataState.value,
                )
        } else {
            /* reset validation result if didn't match */
            validationResultState.value = null
        }
    }
}
