/*
 * Loads bank details for one chosen bank and the transfer's recipient phone, then either opens
 * transfer details or reacts to one of four failure results through the bank-search view model.
 */
package app.torlemex

import ru.telvoro.valnodexV2.domain.entity.BankId
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.domain.entity.TransferEntity
import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchEvent
import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchState
import app.resources7.R

class RecipientTransferJob(
        private val viewModel: BankSearchViewModel,
        private val bankId: BankId
) {

    suspend fun execute() {
        // The recipient must already be on the transfer; if it is null, requireNotNull throws
        // before any request.
        val recipient = requireNotNull(viewModel.transferEntityInteractor.getTransfer().recipient)
        val pamCollection = viewModel.banksInteractor.loadBankDetails(bankId, recipient.phoneNumber, null)
        // Besides the three cases below, ClientServerError shows recipient-not-found for this
        // bankId and TooManyAttemptsError shows the attempts error.
        when (pamCollection) {
            is Pam.PamEntities -> {
                // The timer is stopped with the Transfer_Proceeding key only on success, just
                // before navigation; failure results leave it running.
                viewModel.durationTimer.stop("Transfer_Proceeding")
                // The entity combines the favorite banks, the recipient, the bank looked up by
                // bankId and the loaded pam entities.
                viewModel.router.openTransferDetails(
                        TransferEntity(
                                viewModel.banksInteractor.getFavoriteBanks(),
                                recipient,
                                viewModel.banksInteractor.getBank(bankId),
                                pamCollection
                        )
                )
            }
            is Pam.BusinessError -> {
                // The business error is tracked as recipient_not_found and its message is passed
                // to openUrl.
                viewModel.amplitudeAnalytics.trackBankSelected("recipient_not_found")
                viewModel.router.openUrl(pamCollection.message)
                // The default-banks job runs in its own coroutine, so execute returns without
                // waiting for it.
                viewModel.launchCoroutine { LoadDefaultBanksJob(viewModel).execute() }
            }
            is Pam.TransferLimitExceeded -> {
                viewModel.amplitudeAnalytics.trackBankSelected("transfer_limit_exceeding")
                // The limit error's retry event wraps a new BankSearchRetryAction and carries no
                // description.
                viewModel.updateState(
                        BankSearchState.Error(
                                retryEvent = BankSearchEvent.Retry(BankSearchRetryAction()),
                                errorMessage = R.string.valnodex_v2_transfer_limit_exceeded,
                                errorDescription = null
                        )
                )
            }
            is Pam.ClientServerError -> viewModel.showRecipientNotFound(bankId)
            is Pam.TooManyAttemptsError -> viewModel.showTooManyAttemptsError()
        }
    }
}
