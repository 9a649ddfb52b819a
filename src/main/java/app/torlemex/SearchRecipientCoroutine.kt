/*
 * Looks up the recipient at one chosen bank and routes the outcome of
 * banksInteractor.loadBankDetails. A loading event goes out first. If the recipient is found, the
 * returned entities are stored, the proceeding timer starts and the transfer screen event is
 * emitted. Each error kind leads to its own event or navigation. Emissions after an error go
 * through launchCoroutine rather than being awaited here.
 */
package app.torlemex

import app.resources7.StringIds
import ru.telvoro.valnodexV2.domain.entity.BankId
import ru.telvoro.valnodexV2.domain.entity.BankListEntity
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.banks.BanksState

class SearchRecipientCoroutine(
    private val owner: ContactsBanksViewModel,
    private val bankId: BankId
) {
    suspend fun search() = with(owner) {
        suspend fun invoke() {
            // The loading message is emitted before the transfer is read, so it is already on the
            // bus even if the lookup later throws.
            owner.emitableEventBus.emit(
                ContactsBanksFlowEvent.ShowFlowLoading(
                    StringIds.valnodex_v2_searching_for_recipient
                )
            )
            val entity = transferEntityInteractor.getTransfer()
            // The recipient must be present, otherwise IllegalArgumentException is thrown; the
            // third argument is always passed as null from here.
            val result = banksInteractor.loadBankDetails(
                bankId,
                requireNotNull(entity.recipient).phoneNumber.value,
                null
            )
            when (result) {
                is Pam.PamEntities -> {
                    // Entities are saved on the transfer before ShowTransferScreen is emitted, so
                    // the interactor already holds them when that event goes out.
                    transferEntityInteractor.setPamEntities(result)
                    durationTimer.startTimer("Transfer_Proceeding")
                    val favoriteBanks = banksInteractor.getFavoriteBanks()
                    val recipient = entity.recipient
                    // Throws if getBank returns null for the bankId that was just used for the
                    // lookup.
                    val selectedBank =
                        requireNotNull(banksInteractor.getBank(bankId))
                    val banksEvent = ContactsBanksFlowEvent.ShowTransferScreen(
                        favoriteBanks,
                        recipient,
                        selectedBank,
                        result
                    )
                    emitableEventBus.emit(banksEvent)
                }

                is Pam.BusinessError -> {
                    amplitudeAnalytics.trackBankSelected("recipient_not_found")
                    // The business error message is passed to router.openUrl and is also attached
                    // to the bank list rebuilt below.
                    val message = result.message
                    router.openUrl(message)
                    // The list is rebuilt from banksInteractor.getBanks with the message attached,
                    // and only banks is kept, so showTransferForbiddenError is not consulted on
                    // this path, unlike in LoadBanksCoroutine.
                    updateState(
                        BanksState.Content(
                            sbpPopularBankToUiModel.map(
                                BankListEntity(
                                    banksInteractor.getBanks(),
                                    message
                                ),
                                transferEntityInteractor.getTransfer().isTransferForbidden
                            ).banks
                        )
                    )
                    // The ShowFlowContent emission is launched only after updateState has set the
                    // rebuilt list.
                    launchCoroutine { FlowContentEmitter(owner).emit() }
                }

                is Pam.TransferLimitExceeded -> {
                    amplitudeAnalytics.trackBankSelected("transfer_limit_exceeding")
                    launchCoroutine {
                        ShowFlowMessageLambda(
                            owner,
                            StringIds.valnodex_v2_transfer_limit_exceeded
                        ).invoke()
                    }
                }

                is Pam.ClientServerError -> {
                    amplitudeAnalytics.trackBankSelected("recipient_search_unable")
                    launchCoroutine {
                        // The retry action is a bound reference to invoke on a RetryWithBankId
                        // built from this owner and bankId. RetryErrorEmitter wraps it into a
                        // Retry event with the recipient-not-found message.
                        RetryErrorEmitter(
                            owner = owner,
                            retryFunction = RetryWithBankId(owner, bankId, 1)
                                ::invoke,
                            messageResId = StringIds.valnodex_v2_recipient_not_found
                        ).emit()
                    }
                }

                is Pam.TooManyAttemptsError -> {
                    // Unlike the other error branches, this one logs no analytics label before the
                    // exit-error event.
                    launchCoroutine { TooManyAttemptsEmitter(owner).emit() }
                }
            }
        }

        invoke()
    }
}
