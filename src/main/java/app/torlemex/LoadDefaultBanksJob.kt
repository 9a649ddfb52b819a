/*
 * Builds a Content state from the interactor's top banks through buildBankModels and sets it on
 * the bank search view model. Its invoke does not suspend.
 */
package app.torlemex

import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchState

class LoadDefaultBanksJob(
    private val viewModel: BankSearchViewModel
) {
    operator fun invoke() {
        val state = BankSearchState.Content(
            banks = BankSearchViewModel.buildBankModels(
                this.viewModel,
                viewModel.banksInteractor.getTopBanks()
            )
        )
        viewModel.updateState(state)
    }
}
