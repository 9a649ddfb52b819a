package loanform

import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState.OcrRightsState.INCOME_CONFIRM_ERROR
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState.OcrRightsState.NO_PERMISSIONS_IXBERIX
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState.OcrRightsState.NO_PERMISSIONS_IXBERIX_PROOF_INCOME
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState.OcrRightsState.SUCCESS_IXBERIX
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState.OcrRightsState.UNKNOWN_ERROR_IXBERIX
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState.OcrRightsState.UNKNOWN_ERROR_IXBERIX_PROOF_INCOME

/**
 * Maps an action code to a new OCR state and stores it in formHelper before returning it. Codes 0
 * and 1 mean an unknown error, 2 an income-confirm error, 3 no permissions, and any other code
 * success. LOAN_FORM gets the Ixberix variants; other launch types get the proof-income ones.
 */
class OcrStateUpdater(val viewModel: OcrScreenViewModel, val action: Int) : (OcrScreenState) -> OcrScreenState {
    override fun invoke(currentState: OcrScreenState): OcrScreenState = when (action) {
        // Codes 0 and 3 leave isLoading unchanged, whereas codes 1 and 2 clear it.
        0 -> currentState.copy(
            ocrRightsState =
            if (viewModel.launchType == OcrLaunchType.LOAN_FORM) UNKNOWN_ERROR_IXBERIX else UNKNOWN_ERROR_IXBERIX_PROOF_INCOME,
        ).also { viewModel.formHelper.ocrData = it }

        1 -> currentState.copy(
            isLoading = false,
            ocrRightsState = if (viewModel.launchType == OcrLaunchType.LOAN_FORM) UNKNOWN_ERROR_IXBERIX else UNKNOWN_ERROR_IXBERIX_PROOF_INCOME,
        ).also {
            viewModel.formHelper.ocrData = it
        }

        2 -> currentState.copy(
            isLoading = false,
            ocrRightsState = INCOME_CONFIRM_ERROR,
        ).also { viewModel.formHelper.ocrData = it }

        3 -> currentState.copy(
            ocrRightsState = if (viewModel.launchType == OcrLaunchType.LOAN_FORM) NO_PERMISSIONS_IXBERIX else NO_PERMISSIONS_IXBERIX_PROOF_INCOME,
        ).also { viewModel.formHelper.ocrData = it }

        else -> currentState.copy(ocrRightsState = SUCCESS_IXBERIX).also {
            viewModel.formHelper.ocrData = it
        }
    }
}
