/*
 * Runs the repeat-transfer checks screen. On construction it opens a telemetry child span and runs
 * the base checks. processCheckResult decides whether the flow counts as a contact transfer.
 * checkBanks then either opens a contact transfer or asks handlePamResult for a recipient lookup,
 * and both successful routes call prefillTransfer to fill the shared TransferEntityInteractor
 * before reading the transfer back. Each branch that calls showError first records a
 * bank-selection analytics event.
 */
package valnodex.checks

import bankcheck.matches
import app.ui.base.AbstractUiBase
import necessarychecks.CheckResult
import app.resources7.StringIds
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.businessmodel.telemetry.withSpanSuspend
import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepository
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.valnodexV2.ContactsLoaderActions
import ru.telvoro.valnodexV2.BraleLorActions
import ru.telvoro.valnodexV2.domain.entity.BankId
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.domain.entity.PhoneTransfersNotConfigured
import ru.telvoro.valnodexV2.domain.usecase.TransferEntityInteractor
import ru.telvoro.valnodexV2.domain.usecase.banks.BanksInteractor
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.valnodexV2.presentation.model.checks.ChecksEvent
import ru.telvoro.valnodexV2.presentation.model.checks.ChecksState
import ru.telvoro.valnodexV2.presentation.navigation.Router
import app.calculator2.TransferInitStep

internal class ChecksViewModel2(
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val banksInteractor: BanksInteractor,
    necessaryChecksRepository: NecessaryChecksRepository,
    performanceSender: PerformanceSender,
    private val transferEntityInteractor: TransferEntityInteractor,
    private val amplitudeAnalytics: ValnoDexAmplitudeAnalytics,
    private val contactsLoaderActions: ContactsLoaderActions,
    private val valnoDexOpenModel: ValnoDexOpenModel.Repeat,
    private val braleLorActions: BraleLorActions,
) : ChecksViewModelBase(performanceSender, necessaryChecksRepository) {

    override fun getSpan(): TransferInitStep = repeatSpan

    /**
     * Declared above the init block because Kotlin runs initializers and init blocks in source
     * order, so it is assigned by the time init calls getSpan(); declared later, it would still be
     * null there.
     */
    private val repeatSpan = TransferInitStep.ValnoDexRepeatInit
    private val phoneNumber = PhoneNumber(valnoDexOpenModel.phoneNumber)
    /**
     * Built once. Its matches() result steers processCheckResult and checkBanks, and it is passed
     * to getPam and getBank.
     */
    private val bankId = BankId(valnoDexOpenModel.bankId)

    init {
        // This span stays open across the checks, bank load and lookup, and the nested spans name
        // repeatSpan as parent. It is ended after navigation in openRecipientTransfer or
        // openEntitiesTransfer.
        performanceSender.startChildSpan(getSpan())

        launchCoroutine {
            withSpanSuspend(
                performanceSender,
                getSpan(),
                parentEnded = false,
            ) {
                // The checks' outcome comes back through processCheckResult below.
                super.init()
            }
        }
    }

    override fun perform(viewEvent: ChecksEvent) {
        when (viewEvent) {
            is ChecksEvent.RetryCheck -> {
                launchCoroutine {
                    withSpanSuspend(
                        performanceSender,
                        getSpan(),
                        parentEnded = false,
                    ) {
                        // A retry repeats the construction path and runs every check again.
                        super.init()
                    }
                }
            }
            is ChecksEvent.BackPressed -> {
                router.openSettings()
            }
            is ChecksEvent.AllowTransfer -> {
                updateState(ChecksState.Loading)
                launchCoroutine(
                    { updateState(ChecksState.PhoneTransfersNotAllowed) },
                ) {
                    contactsLoaderActions.requestContacts {
                        // The callback given to requestContacts goes straight to checkBanks with
                        // isContactTransfer false, without rerunning the base checks.
                        checkBanks(valnoDexOpenModel, false)
                    }
                }
            }
        }
    }

    override suspend fun processCheckResult(result: CheckResult) {
        when (result) {
            CheckResult.Success -> {
                checkBanks(valnoDexOpenModel, false)
            }
            is CheckResult.Failure -> {
                // PhoneTransfersNotConfigured is split by bankId.matches(). A matching id
                // continues with false, and any other id continues with true, so checkBanks then
                // demands a matching bank in the list.
                if (result is PhoneTransfersNotConfigured && bankId.matches()) {
                    checkBanks(valnoDexOpenModel, false)
                } else if (result is PhoneTransfersNotConfigured) {
                    checkBanks(valnoDexOpenModel, true)
                } else {
                    amplitudeAnalytics.trackBankSelected(BANK_SELECT_UNAVAILABLE)
                    showError(resourceManager.getString(StringIds.valnodex_v2_error_repeat))
                }
            }
            is CheckResult.Error -> {
                amplitudeAnalytics.trackBankSelected(BANK_SELECT_UNAVAILABLE)
                showError(resourceManager.getString(StringIds.valnodex_v2_error_repeat))
            }
        }
    }

    /**
     * The flag picks the BanksList branch and is also forwarded through handlePamResult as
     * isAmountValid. For example, a Success result gives false, which leads to the Pam lookup with
     * isAmountValid false.
     */
    private suspend fun checkBanks(repeat: ValnoDexOpenModel.Repeat, isContactTransfer: Boolean) {
        val banks = withSpanSuspend(
            performanceSender,
            TransferInitStep.LoadBanks,
            parent = repeatSpan,
        ) {
            banksInteractor.getBanksForRepeat(repeat)
        }
        when (banks) {
            is AbstractUiBase.BanksList -> {
                // Without a matching target bank, a contact transfer needs a matching bank in the list
                if (!bankId.matches() && isContactTransfer) {
                    val matchingBank = banks.list.firstOrNull { it.id.matches() }
                    if (matchingBank == null) {
                        updateState(ChecksState.PhoneTransfersNotAllowed)
                        return
                    }
                    // One matching bank is enough to open the contact transfer. The return keeps
                    // handlePamResult from also running.
                    openRecipientTransfer()
                    return
                }
                handlePamResult(isContactTransfer)
            }
            is AbstractUiBase.BanksFailure -> {
                amplitudeAnalytics.trackBankSelected(BANK_SELECT_UNAVAILABLE)
                showError(resourceManager.getString(StringIds.valnodex_v2_error_repeat))
            }
            is AbstractUiBase.BanksEmpty -> {
                // An empty bank result is reported as too many attempts, with that message.
                amplitudeAnalytics.trackBankSelected(BANK_SELECT_TOO_MANY_ATTEMPTS)
                showError(resourceManager.getString(StringIds.valnodex_v2_too_many_attempts_error))
            }
        }
    }

    private suspend fun openRecipientTransfer() {
        // No Pam lookup happened on this path, so none is stored and the amount is marked valid.
        prefillTransfer(repeat = valnoDexOpenModel, pamEntity = null, isAmountValid = true)
        // prefillTransfer writes to the same interactor that getTransfer reads, so it must run
        // first.
        val transfer = transferEntityInteractor.getTransfer()
        val recipient = transfer.recipient
        router.openContactTransfer(recipient)
        performanceSender.endChildSpan(getSpan())
    }

    /**
     * isAmountValid here is the isContactTransfer flag from checkBanks.
     */
    private suspend fun openEntitiesTransfer(entity: Pam.PamEntities, isAmountValid: Boolean) {
        prefillTransfer(
            repeat = valnoDexOpenModel,
            pamEntity = entity,
            isAmountValid = isAmountValid,
        )
        val transfer = transferEntityInteractor.getTransfer()
        router.showTransferSuccess(transfer)
        performanceSender.endChildSpan(getSpan())
    }

    private suspend fun handlePamResult(isContactTransfer: Boolean) {
        // The lookup is traced as a GetPam span under repeatSpan.
        val pamEntity = withSpanSuspend(
            performanceSender,
            TransferInitStep.GetPam,
            parent = repeatSpan,
        ) {
            transferEntityInteractor.getPam(phoneNumber, bankId)
        }
        // Each non-entity result records its own event. Only BusinessError shows the message
        // carried by the result instead of a string resource.
        when (pamEntity) {
            is Pam.PamEntities -> {
                openEntitiesTransfer(pamEntity, isContactTransfer)
            }
            is Pam.BusinessError -> {
                amplitudeAnalytics.trackBankSelected(BANK_SELECT_RECIPIENT_NOT_FOUND)
                showError(pamEntity.message)
            }
            is Pam.TransferLimitExceeded -> {
                amplitudeAnalytics.trackBankSelected(BANK_SELECT_TRANSFER_LIMIT_EXCEEDING)
                showError(resourceManager.getString(StringIds.valnodex_v2_transfer_limit_exceeded))
            }
            is Pam.ClientServerError -> {
                amplitudeAnalytics.trackBankSelected(BANK_SELECT_RECIPIENT_SEARCH_UNABLE)
                showError(resourceManager.getString(StringIds.valnodex_v2_error_repeat))
            }
            is Pam.TooManyAttemptsError -> {
                amplitudeAnalytics.trackBankSelected(BANK_SELECT_TOO_MANY_ATTEMPTS)
                showError(resourceManager.getString(StringIds.valnodex_v2_too_many_attempts_error))
            }
        }
    }

    private suspend fun prefillTransfer(
        repeat: ValnoDexOpenModel.Repeat,
        pamEntity: Pam.PamEntities?,
        isAmountValid: Boolean,
    ) {
        // FindContact names ValnoDexRepeatInit directly, which is the same step as repeatSpan.
        val contactEntity = withSpanSuspend(
            performanceSender,
            TransferInitStep.FindContact,
            parent = TransferInitStep.ValnoDexRepeatInit,
        ) {
            transferEntityInteractor.findContactByPhone(phoneNumber)
        }
        val favoriteBanks = banksInteractor.getFavoriteBanks()
        transferEntityInteractor.setContacts(favoriteBanks)
        transferEntityInteractor.setContact(contactEntity)
        banksInteractor.getBank(bankId)?.let(transferEntityInteractor::setBank)
        transferEntityInteractor.setAmount(repeat.amount)
        transferEntityInteractor.setPhoneNumber(repeat.message)
        transferEntityInteractor.setFastpayEnabled(repeat.isTemplate)
        transferEntityInteractor.setAmountValid(isAmountValid)
        transferEntityInteractor.setCommissionShown(true)
        // The contact is marked as selected only for a Refund repeat.
        transferEntityInteractor.setContactSelected(repeat is ValnoDexOpenModel.Repeat.Refund)
        // Pam entities are stored only when a lookup produced them; openRecipientTransfer passes
        // null.
        pamEntity?.let(transferEntityInteractor::setPamEntities)
        banksInteractor.saveBankSelection(repeat.sourceAccountId, repeat.sourceAccountCba)
    }

    private fun showError(message: String) {
        // Settings opens first, then the bank picker with the message.
        router.openSettings()
        router.openBankPicker(message)
    }

    /**
     * Event values passed to trackBankSelected, one per failure kind above.
     */
    private companion object {
        const val BANK_SELECT_UNAVAILABLE: String = "transfer_unavailable"
        const val BANK_SELECT_TRANSFER_LIMIT_EXCEEDING: String = "transfer_limit_exceeding"
        const val BANK_SELECT_RECIPIENT_NOT_FOUND = "recipient_not_found"
        const val BANK_SELECT_RECIPIENT_SEARCH_UNABLE = "recipient_search_unable"
        const val BANK_SELECT_TOO_MANY_ATTEMPTS = "too_many_attempts"
    }
}
