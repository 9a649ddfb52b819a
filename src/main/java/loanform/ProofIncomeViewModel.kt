/*
 * Backs the proof-of-income bottom sheet. The proof type given at construction sets the sheet's
 * rights state. On Continue, the sheet is closed and OCR is opened for the stored loan
 * application, with a launch type matching the proof type and the argument "return_banner".
 */
package loanform

import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.businessmodel.loan.ProofIncomeType
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.teldedex.presentation.model.ProofIncomeBottomSheetState
import ru.telvoro.teldedex.presentation.model.ProofIncomeBottomSheetViewEvent
import ru.telvoro.teldedex.presentation.navigation.Router

class ProofIncomeViewModel(
    private val proofIncomeType: ProofIncomeType,
    private val loanApplicationId: String,
    private val router: Router,
) : BaseViewModel<ProofIncomeBottomSheetState, CoreViewEvent>() {
    init {
        // Because this when is used as an expression, it must cover every ProofIncomeType value.
        // Adding a value to the enum therefore requires a mapping here.
        setStateData(
            ProofIncomeBottomSheetState(
                rightsState =
                    when (proofIncomeType) {
                        ProofIncomeType.OCR -> ProofIncomeBottomSheetState.RightsState.OCR
                        ProofIncomeType.NDFL -> ProofIncomeBottomSheetState.RightsState.NDFL
                        ProofIncomeType.NDFL_REPEATED -> ProofIncomeBottomSheetState.RightsState.REPEATED_NDFL
                    },
            ),
        )
    }

    fun onContinueClicked(viewEvent: ProofIncomeBottomSheetViewEvent) {
        when (viewEvent) {
            ProofIncomeBottomSheetViewEvent.Continue -> {
                val type =
                    when (proofIncomeType) {
                        ProofIncomeType.OCR -> OcrLaunchType.PROOF_INCOME
                        // NDFL and NDFL_REPEATED share PROOF_INCOME_NDFL; the repeated case
                        // differs only in the sheet's rights state.
                        ProofIncomeType.NDFL,
                        ProofIncomeType.NDFL_REPEATED,
                        -> OcrLaunchType.PROOF_INCOME_NDFL
                    }
                // The sheet is closed first, then OCR is opened with the loan application id given
                // at construction.
                router.close()
                router.openOcr(
                    "return_banner",
                    loanApplicationId,
                    type,
                )
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any CoreViewEvent that is not a
        // ProofIncomeBottomSheetViewEvent.
        onContinueClicked(event as ProofIncomeBottomSheetViewEvent)
    }
}
