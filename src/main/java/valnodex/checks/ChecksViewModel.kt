/*
 * Runs the necessary checks for starting a transfer and routes the user by their outcome. A
 * performance child span for the ValnoDexInit step starts in init together with a first check run,
 * and RetryCheck launches another run. Success and a PhoneTransfersNotConfigured failure both lead
 * to navigateToRecipient, which fills the transfer interactor, opens the contact transfer screen
 * and ends the span. NoAccounts and Error show a message state instead.
 */
package valnodex.checks

import app.calculator2.TransferInitStep
import app.resources7.StringIds
import necessarychecks.NecessaryCheckResult
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepository
import ru.telvoro.valnodexV2.data.storage.AccountsCache
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.NoAccounts
import ru.telvoro.valnodexV2.domain.entity.PhoneTransfersNotConfigured
import ru.telvoro.valnodexV2.domain.usecase.TransferEntityInteractor
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.valnodexV2.presentation.model.checks.ChecksEvent
import ru.telvoro.valnodexV2.presentation.model.checks.ChecksState
import ru.telvoro.valnodexV2.presentation.navigation.Router

class ChecksViewModel(
    private val router: Router,
    private val accountsCache: AccountsCache,
    necessaryChecksRepository: NecessaryChecksRepository,
    performanceSender: PerformanceSender,
    private val transferEntityInteractor: TransferEntityInteractor,
    private val amplitudeAnalytics: ValnoDexAmplitudeAnalytics,
    private val valnoDexOpenModel: ValnoDexOpenModel,
) : ChecksViewModelBase(performanceSender, necessaryChecksRepository) {
    private val step: TransferInitStep = TransferInitStep.ValnoDexInit

    init {
        this.performanceSender.startChildSpan(getSpan())
        launchCoroutine { runChecks() }
    }

    override fun getSpan(): TransferInitStep = step

    override suspend fun processCheckResult(result: NecessaryCheckResult) {
        when (result) {
            NecessaryCheckResult.Success -> {
                navigateToRecipient(isForeignCurrencyValid = false)
            }

            is NecessaryCheckResult.Failure -> {
                // Failure and Error log the same analytics label before a screen is chosen;
                // Failure subtypes other than the two handled below get only this event.
                amplitudeAnalytics.trackBankSelected("transfer_unavailable")
                when (result) {
                    is PhoneTransfersNotConfigured -> navigateToRecipient(isForeignCurrencyValid = true)
                    is NoAccounts -> updateState(ChecksState.Message(StringIds.valnodex_v2_no_accounts))
                }
            }

            is NecessaryCheckResult.Error -> {
                amplitudeAnalytics.trackBankSelected("transfer_unavailable")
                updateState(ChecksState.Message(StringIds.valnodex_v2_transfer_error))
            }
        }
    }

    fun navigateToRecipient(isForeignCurrencyValid: Boolean) {
        // The cached accounts become the transfer's contacts, and the flag passed in is stored as
        // the amount-valid state.
        val availableAccounts = accountsCache.getAccounts()
        transferEntityInteractor.setContacts(availableAccounts)
        transferEntityInteractor.setAmountValid(isForeignCurrencyValid)
        // Only a WithPhone model presets a contact, a stub wrapping its phone number; other models
        // set no contact here.
        when (valnoDexOpenModel) {
            is ValnoDexOpenModel.WithPhone -> transferEntityInteractor.setContact(
                ContactEntity.ContactStub(PhoneNumber(valnoDexOpenModel.phoneNumber))
            )

            else -> {
                // nothing
            }
        }

        // The recipient is read only after the setters above have run on the transfer.
        val recipient = transferEntityInteractor.getTransfer().recipient
        router.openContactTransfer(recipient)
        // Within this class the span is ended only here, so message outcomes leave it open.
        performanceSender.endChildSpan(getSpan())
    }

    override fun perform(viewEvent: ChecksEvent) {
        when (viewEvent) {
            is ChecksEvent.BackPressed -> router.openSettings()
            is ChecksEvent.RetryCheck -> launchCoroutine { runChecks() }
            is ChecksEvent.AllowTransfer -> {}
        }
    }
}
