/*
 * Reads a document value from the form, sends it to the repository and moves on, with the mode
 * given at construction choosing the field and the follow-up. Mode 0 verifies the document-type
 * picker's value and opens identification; any other mode submits the FID document, then reloads
 * by the flow type in stateData.
 */
package completedata

import app.navigation6.ScreenStateReducer
import ru.telvoro.valnovia.domain.entity.CheckUserFlowType
import ru.telvoro.valnovia.domain.entity.UserDocumentType
import ru.telvoro.valnovia.presentation.model.complete.form.ForeignCompleteDataFormField
import ru.telvoro.valnovia.presentation.model.pickerfield.PickerFieldState
import ru.telvoro.valnovia.presentation.viewmodel.cybelor.CybeLorFieldViewModel
import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel

internal class SubmitDocumentCheck(private val viewModel: CompleteDataViewModel, private val mode: Int) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // Throws IllegalArgumentException if no matching picker exists, it yields no
                // result, or the DOC_TYPE entry is missing or not a String; a picker whose state
                // is not a PickerFieldState throws ClassCastException.
                val docNumber = requireNotNull(
                    viewModel.formController.buildFields()
                        .firstOrNull { it is PickerFieldViewModel && (it.state.value as PickerFieldState).id == ForeignCompleteDataFormField.DOC_TYPE.id }
                        ?.produceResult()?.get(ForeignCompleteDataFormField.DOC_TYPE.id) as? String
                )
                viewModel.repository.verifyCode(docNumber)
                viewModel.router.openIdentification()
                viewModel.updateState(ScreenStateReducer(stateId = 20))
            }
            else -> {
                val docNumber = requireNotNull(
                    viewModel.formController.buildFields()
                        .firstOrNull { it is CybeLorFieldViewModel }
                        ?.produceResult()?.get(UserDocumentType.FID.code) as? String
                )
                viewModel.repository.submitDocument(UserDocumentType.FID, docNumber, emptyMap())
                // Only ONLINE and OFFLINE are handled; any other flow type throws
                // IllegalStateException after the document was already submitted.
                when (viewModel.stateData.checkUserFlowType) {
                    CheckUserFlowType.ONLINE -> viewModel.refreshData()
                    CheckUserFlowType.OFFLINE -> viewModel.restartLoading()
                    else -> error("Must not reach here with following flowType ${viewModel.stateData.checkUserFlowType}")
                }
            }
        }
    }
}
