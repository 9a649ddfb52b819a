/*
 * Searches banks by the transfer recipient's phone number and turns the result into a bank-search
 * state on the given view model. A bank list becomes Content built from mapped bank models,
 * BanksEmpty shows the too-many-attempts error and BanksFailure shows transfer-unavailable.
 */
package app.torlemex

import app.ui.base.BanksEmpty
import app.ui.base.BanksFailure
import app.ui.base.BanksList
import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchState

class BanksByRecipientLoader(private val viewModel: BankSearchViewModel) {
    suspend fun load() {
        // The recipient must already be set on the transfer; if it is null, requireNotNull throws
        // IllegalArgumentException before any search runs.
        val recipient =
                requireNotNull(viewModel.transferEntityInteractor.getTransfer().recipient)
        val banksResponse = viewModel.banksInteractor.searchBanks(recipient.phoneNumber, null)
        when (banksResponse) {
            is BanksList -> viewModel.updateState(
                    BankSearchState.Content(
                            viewModel.buildBankModels(
                                    banksResponse.list
                            )
                    )
            )
            BanksEmpty -> viewModel.showTooManyAttemptsError()
            BanksFailure -> viewModel.showTransferUnavailable()
        }
    }
}
