/*
 * Recomputes the work-info screen's confirmation tip and next-button type for a chosen
 * confirmation type, then writes them into the view model state together with the item list. It
 * first loads work info and uses the result as the ESIA-available flag. That flag, the
 * new-borrower flag and the type code then go to the interactor.
 */
package app.mortgage.address

import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel

internal class ConfirmationTypeStateUpdate(
    private val viewModel: WorkInfoViewModel,
    private val confirmationType: WorkInfoModel.ConfirmationType?,
    private val items: ArrayList<WorkInfoModel>,
) {

    suspend fun update() {
        // One load result feeds both interactor calls below, so the tip and the button always
        // agree on ESIA availability.
        val esiaSuccess = viewModel.borrowerWorkInfoInteractor.loadWorkInfo(viewModel.appNumber)
        val confirmationTypeTip = viewModel.borrowerWorkInfoInteractor.getConfirmationTypeTip(
            esiaAvailable = esiaSuccess,
            isNewBorrower = viewModel.isNewBorrower,
            null,
            confirmationType = confirmationType?.value,
        )
        val nextButtonType = viewModel.borrowerWorkInfoInteractor.getNextButtonType(
            esiaAvailable = esiaSuccess,
            isNewBorrower = viewModel.isNewBorrower,
            confirmationTypeCode = confirmationType?.value,
        )

        // The lambda form copies whatever state is current when the update runs, and all other
        // model fields are kept.
        viewModel.updateState { state ->
            state.copy(
                model = state.model.copy(
                    items = items,
                    nextButtonType = nextButtonType,
                    confirmationTypeTip = confirmationTypeTip,
                )
            )
        }
    }
}
