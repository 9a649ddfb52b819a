/*
 * Loads the bank list for the current transfer's recipient and turns the fetch result into a
 * screen state, an event or a navigation. The recipient's phone number goes to
 * banksInteractor.fetchBanks, and a loaded list is mapped using the transfer's forbidden flag.
 * Business errors and an unavailable transfer each log an analytics label and then reopen the
 * contact checks for the same recipient. All work runs against the owner view model through with,
 * so its interactors, router and bus are used directly.
 */
package app.torlemex

import app.ui.base.BanksBusinessError
import app.ui.base.BanksLoadedResult
import app.ui.base.TooManyAttemptsResult
import app.ui.base.TransferUnavailableResult
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.banks.BanksState

class LoadBanksCoroutine(private val owner: ContactsBanksViewModel) {
    suspend fun load() = with(owner) {
        suspend fun invoke() {
            val entity = transferEntityInteractor.getTransfer()
            // Throws IllegalArgumentException when the transfer has no recipient, before any fetch
            // is made.
            val recipient = requireNotNull(entity.recipient)
            val result =
                banksInteractor.fetchBanks(recipient.phoneNumber.value)
            when (result) {
                is BanksLoadedResult -> {
                    // The transfer is read again here rather than reusing entity, so the forbidden
                    // flag is the one current at mapping time.
                    val value = sbpPopularBankToUiModel.map(
                        result.list,
                        transferEntityInteractor.getTransfer().isTransferForbidden
                    )
                    // A forbidden transfer puts no list into state; only the
                    // ShowTransferNotAllowed event is emitted, and this method leaves the state as
                    // it was.
                    if (!value.showTransferForbiddenError) {
                        this@with.updateState(BanksState.Content(value.banks))
                    } else {
                        emitableEventBus.emit(
                            ContactsBanksFlowEvent.ShowTransferNotAllowed
                        )
                    }
                }

                is BanksBusinessError -> {
                    amplitudeAnalytics.trackBankSelected("storedbanks_validation_error")
                    router.openContactChecks(recipient)
                }

                is TransferUnavailableResult -> {
                    amplitudeAnalytics.trackBankSelected("transfer_unavailable")
                    router.openContactChecks(recipient)
                }

                is TooManyAttemptsResult -> {
                    // Too many attempts ends in the shared exit-error event, which is handed to
                    // launchCoroutine instead of being emitted inline.
                    launchCoroutine { TooManyAttemptsEmitter(owner).emit() }
                }
            }
        }

        invoke()
    }
}
