/*
 * Drives the money transfer screen: on creation it reads the account, channel entities, transfer
 * history and bank from the interactor, builds the initial TransferState, may open a channel
 * notification, sets up quick amount chips and starts background loads for fast pay, contacts and
 * limits. The commission for the typed amount is fetched by loadCommission, and refreshCommission
 * can reload channel entities first; both skip while refreshJob is active. handleViewEvent routes
 * screen events, and a transfer click runs several checks in order before startTransfer sends the
 * payment and opens the success screen. The commission, refreshJob, verifiedPayment and
 * wasSubmitted fields carry state between these calls.
 */
package app.amount2

import gartero.ui.util.ResultHolder
import android.graphics.Color
import app.resources7.StringIds
import app.brinolin.contacts.AccountTransferMapper
import app.transfer.pam.PamChannelChecker
import app.valnodex.fastsums.FastSumsHolder
import app.ui.helpers3.AppHelpers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.LaunchCallbacks
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.valnodexV2.AccountsListActions
import ru.telvoro.valnodexV2.TorreTecActions
import ru.telvoro.valnodexV2.ContactsLoaderActions
import ru.telvoro.valnodexV2.SuccessScreenV2Actions
import ru.telvoro.valnodexV2.ValnoDexWidgetActions
import ru.telvoro.valnodexV2.ZaldeMexActions
import ru.telvoro.valnodexV2.domain.entity.Channel
import ru.telvoro.valnodexV2.domain.entity.CommissionEntity
import ru.telvoro.valnodexV2.domain.entity.OtpAdditionalInfoEntity
import ru.telvoro.valnodexV2.domain.entity.TransferEntity
import ru.telvoro.valnodexV2.domain.repo.FastpayRepository
import ru.telvoro.valnodexV2.domain.usecase.TransferEntityInteractor
import ru.telvoro.valnodexV2.domain.usecase.transfer.TransferInteractor
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.valnodexV2.infrastructure.preferences.ValnoDexPreferences
import ru.telvoro.valnodexV2.presentation.mapper.SuccessParamsMapper
import ru.telvoro.valnodexV2.presentation.model.FastSum
import ru.telvoro.valnodexV2.presentation.model.NotificationResult
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferEvent
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferState
import ru.telvoro.valnodexV2.presentation.navigation.Router
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal

class TransferViewModel(
    internal val router: Router,
    internal val interactor: TransferInteractor,
    internal val torreTecActions: TorreTecActions,
    internal val resourceManager: ResourceManager,
    private val transferUnitAccountMapper: AccountTransferMapper,
    internal val amplitudeAnalytics: ValnoDexAmplitudeAnalytics,
    private val accountsListActions: AccountsListActions,
    internal val transferEntity: TransferEntity,
    private val preferences: ValnoDexPreferences,
    internal val successScreenActions: SuccessScreenV2Actions,
    internal val successParamsMapper: SuccessParamsMapper,
    internal val fastPayRepository: FastpayRepository,
    private val fastSumFactory: FastSumsHolder,
    internal val zaldeMexActions: ZaldeMexActions,
    internal val contactsLoaderActions: ContactsLoaderActions,
    transferEntityInteractor: TransferEntityInteractor,
    internal val valnoDexWidgetActions: ValnoDexWidgetActions
) : BaseViewModel() {

    /**
     * While this holds true, a transfer click opens the amount input instead of transferring. It
     * starts as a success with null data, so data() is not true at first.
     */
    internal val resultState = MutableStateFlow<SimpleLce<Boolean>>(
        ResultHolder(
            Result.success(
                null
            )
        )
    )
    /**
     * Account cba taken once at creation, so startTransfer can report whether the user switched to
     * an account with another cba.
     */
    private val ownCba: String

    /**
     * Commission for the latest amount: null until a commission load finishes, and a transfer
     * click is refused while it is null.
     */
    internal var commission: CommissionEntity? = null
    private var commissionJob: Job? = null
    internal var refreshJob: Job? = null
    internal var verifiedPayment: OtpAdditionalInfoEntity.VerifiedPaymentEntity? = null
    /**
     * Passed to transfer analytics, then set by one of startTransfer's launch callbacks, so the
     * tracking call in a given startTransfer reads the value from before that launch.
     */
    private var wasSubmitted: Boolean = false
    private var fastSumJob: Job? = null
    private var fastSums: List<FastSum>? = null

    init {
        transferEntityInteractor.setCommissionShown(false)
        val account = interactor.getAccount()
        ownCba = account.cba
        // requireNotNull throws IllegalArgumentException if channel entities were not loaded
        // before the screen was created.
        val entities = requireNotNull(interactor.getPamEntities())
        // Branches are checked in order, so the zero limit notice wins over an SBP error. Each
        // first call only runs after the matching any succeeded, so it cannot throw
        // NoSuchElementException.
        val notificationResult = when {
            PamChannelChecker.isSbpEnabled(entities) &&
                entities.entities.any { it.channelEntity.id.value == Channel.SBP.id } &&
                AppHelpers.isZero(
                    entities.entities.first { it.channelEntity.id.value == Channel.SBP.id }.limitEntity.maxAmount
                ) ->
                NotificationResult.ShowNotification(
                    resourceManager.getString(StringIds.valnodex_v2_sbp_limit_exceed)
                )

            PamChannelChecker.isSbpEnabled(entities) &&
                entities.errors.any { it.channelEntity.id.value == Channel.SBP.id } ->
                NotificationResult.ShowNotification(
                    entities.errors.first { it.channelEntity.id.value == Channel.SBP.id }.message.value
                )

            else -> NotificationResult.NotRequired
        }
        if (notificationResult is NotificationResult.ShowNotification) {
            router.openUrl(notificationResult.message)
        }

        transferEntity.message?.let(interactor::setPhone)
        // Prefers the channel flagged as priority; with no such channel it takes the first entity,
        // and first() throws if the entity list is empty.
        val mainChannel = entities.entities.firstOrNull { it.channelEntity.priority }
            ?: entities.entities.first()
        // The stored transfer limit serves both as the selected account position and, for refunds,
        // as the index into the history.
        val transferLimit = interactor.getTransferLimit(account.id)
        val transferModel = interactor.getTransferHistory().let { history ->
            if (transferEntity.isRefund) {
                // A refund keeps only the history entry at that position, and an index out of
                // range throws IndexOutOfBoundsException.
                listOf(history[transferLimit])
            } else {
                history
            }
        }.map { transferUnitAccountMapper.toTransferModel(it) }
        val mainBank = interactor.getBank()
        // For the default bank the name gets the main bank label on its own line above the
        // recipient name, e.g. "label\nrecipient".
        val name = buildString {
            if (mainBank.default) {
                append(resourceManager.getString(StringIds.valnodex_v2_main_bank))
                append('\n')
            }
            append(mainChannel.recipientName)
        }

        val contact = requireNotNull(transferEntity.recipient)
        // Color.parseColor throws IllegalArgumentException if the logo background color cannot be
        // parsed.
        val bankModel = TransferUnitModel.BankTransferModel(
            bankName = name,
            bankIdentifier = contact.phoneNumber,
            bankColor = Color.parseColor(mainBank.bankLogo.backgroundColor),
            icon = TransferUnitModel.BankTransferModel.BankIcon.Url(mainBank.bankLogo.url)
        )
        val transferState = TransferState(
            transferHistory = transferModel,
            transferBankModel = bankModel,
            selectedAccountPosition = transferLimit,
            isEmptyPhoneError = interactor.getPhone().isEmpty(),
            isFirstLaunch = if (!preferences.isFirstLaunchPassed()) {
                preferences.setFirstLaunchPassed()
                true
            } else {
                false
            },
            smsProtectionError = mainChannel.channelEntity.id.value == 2,
            isRefund = transferEntity.isRefund
        )
        updateState(transferState)
        if (!transferEntity.isRefund) {
            // Quick sums are the default sum followed by one chip per additional amount, e.g. 500
            // becomes a value of 500 shown with a "+ " prefix before the formatted number. Refunds
            // get no chips, and fastSums stays null for them.
            val sums = listOf(fastSumFactory.defaultSum) + fastSumFactory.additionalAmounts.map { amount ->
                val value = BigDecimal.valueOf(amount.toLong())
                FastSum.AdditionalAmount("+ " + NumberFormats.formatAmount(null, value, 3, false), value)
            }
            fastSums = sums
            torreTecActions.amountInput().setFastSums(sums.map { it.text }, ::onCarouselItemClicked)
        }
        launchCoroutine({ verifiedPayment = null }) { fastPayRepository.checkFastpay() }
        launchCoroutine { contactsLoaderActions.loadContacts() }
        // Does nothing with the error; the failure callback below is where a new commission load
        // starts.
        val onLimitsError: (Throwable) -> Unit = {}
        // The lambda receives the Throwable, as onLimitsError(it) shows, so a failed limits load
        // still asks for a commission.
        launchCoroutine({
            onLimitsError(it)
            loadCommission()
        }) { zaldeMexActions.loadLimits() }
        amplitudeAnalytics.trackError(
            bankName = interactor.getBank().name,
            channels = interactor.getPamEntities()?.entities?.map { it.channelEntity }
                ?: emptyList()
        )

        // A primary error with a message is shown once the screen opens
        interactor.getPamEntities()?.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
            if (errors.any { error -> error.primary && error.message.value.isNotBlank() }) {
                router.openUrl(errors.first { it.primary }.message.value)
            }
        }
    }

    /**
     * With commitFetch, or when no channel entities are cached, the entities are reloaded inside
     * refreshJob and the commission is cleared if that job fails. Otherwise only the commission is
     * reloaded.
     */
    fun refreshCommission(commitFetch: Boolean) {
        if (refreshJob?.isActive == true) return

        if (commitFetch || interactor.getPamEntities() == null) {
            refreshJob = launchCoroutine({ commission = null }) {
                interactor.loadPamEntities()
                loadCommission()
            }
        } else {
            loadCommission()
        }
    }

    private fun getAmount(): BigDecimal {
        // Goes through toString so the BigDecimal keeps the decimal digits as printed, e.g. 0.1
        // stays 0.1 rather than the long binary expansion of the double.
        return BigDecimal(torreTecActions.amountInput().currentAmount().toString())
    }

    internal fun startTransfer(commissionEntity: CommissionEntity) {

        // A commission below 0.001, e.g. 0.0005, counts as none for analytics and the success
        // screen.
        val showCommission = commissionEntity.commission >= 0.001

        val bankName = interactor.getBank().name
        val channelName = interactor.getChannel()?.id
        val differentCba = ownCba != interactor.getAccount().cba

        amplitudeAnalytics.trackTransferSuccess(
            showCommission,
            bankName,
            channelName,
            differentCba,
            interactor.getAccount(),
            wasSubmitted
        )
        launchCoroutine(
            LaunchCallbacks(
                { wasSubmitted = true },
                { verifiedPayment = null },
                { commission = null }
            )
        ) {
            // The success screen is opened only after the transfer call returns; verifiedPayment
            // is passed along as it stands when the call is made.
            val result = interactor.transfer(commissionEntity, getAmount(), verifiedPayment)
            successScreenActions.open(
                successParamsMapper.map(result, showCommission, bankName, channelName)
            )
        }
    }

    fun handleViewEvent(viewEvent: TransferEvent) {
        when (viewEvent) {

            is TransferEvent.TransferClick -> {
                // Local copy so the null check below smart casts even though the field can change.
                val commission = commission

                // Checks run in this order: valid amount, known commission, enough balance,
                // resultState, and only then the transfer.
                if (!torreTecActions.amountInput().isValid()) {
                    torreTecActions.amountInput().showError()
                    return
                }

                if (commission == null) {
                    torreTecActions.amountInput().showError()
                    amplitudeAnalytics.trackBankSelected("comission_not_found_yet")
                    return
                }

                // A missing balance counts as 0.0, so any positive amount plus commission fails
                // the check.
                val amount = interactor.getAccount().balance?.toDouble() ?: 0.0
                // Example: balance 100, commission 1.5, amount 99 gives 100 < 100.5, so the error
                // hint is shown and no transfer starts.
                if (amount < commission.commission + torreTecActions.amountInput()
                        .currentAmount()
                ) {
                    // An exact zero commission gets the plain message; any other value is shown
                    // formatted with trailing zero decimals removed.
                    val errorMessage = if (commission.commission == 0.0) {
                        resourceManager.getString(StringIds.valnodex_v2_not_enough_to_transfer)
                    } else {
                        resourceManager.getFormattedString(
                            StringIds.valnodex_v2_not_enough_to_transfer_commission,
                            NumberFormats.stripZeroDecimals(NumberFormats.formatDouble(commission.commission))
                        )
                    }
                    torreTecActions.amountInput()
                        .setHint(
                            errorMessage,
                            TorreTecActions.AmountInputActions.AmountInputStyle.ERROR
                        )
                    return
                }

                if ((resultState.value.data() == true)) {
                    router.showAmountInput(getAmount())
                    return
                }

                startTransfer(commission)
            }

            is TransferEvent.AccountClick -> {
                // Refunds have a fixed recipient, so account and bank taps do nothing for them.
                if (!transferEntity.isRefund) {
                    router.showContacts(
                        interactor.getTransferHistory()
                    )
                    launchCoroutine {
                        accountsListActions.observeSelectedAccount()
                    }
                }
            }

            is TransferEvent.BankClick -> {
                if (!transferEntity.isRefund) {
                    router.openContactDetails(interactor.getContact())
                }
            }

            is TransferEvent.CommentClick -> {
                launchCoroutine {
                    amplitudeAnalytics.trackCommentClick()
                }
                router.openRecipientSelect(selectedRecipient = interactor.getPhone())
            }

            is TransferEvent.BackClick -> {
                router.openSettings()
            }

            is TransferEvent.AccountPositionChanged -> {
                val accountPosition = viewEvent.accountPosition
                launchCoroutine {
                    interactor.setTransferLimit(accountPosition)
                }
            }

            TransferEvent.CalculatorClick -> {
                val amount = torreTecActions.amountInput().currentAmount()
                val error = { pickedAmount: Double ->
                    torreTecActions.amountInput().setAmount(BigDecimal.valueOf(pickedAmount))
                }
                // A positive current amount is passed to the picker; zero or less opens it without
                // one. The callback writes the picked value back into the input.
                if (amount.compareTo(0.0) > 0) {
                    router.showAmountPicker(
                        amount = amount,
                        error = error,
                    )
                } else {
                    router.showAmountPicker(
                        error = error,
                    )
                }
                amplitudeAnalytics.trackCommissionShown()
            }
        }
    }

    /**
     * A negative index clears the hint and sets the chips again. fastSums is assigned only on the
     * non-refund path, which is the only place this callback is registered, and an index past the
     * list throws.
     */
    internal fun onCarouselItemClicked(itemIndex: Int) {
        if (itemIndex < 0) {
            torreTecActions.amountInput().setFastSums(
                fastSums!!.map { it.text },
                ::onCarouselItemClicked
            )
            torreTecActions.amountInput().setHint("", TorreTecActions.AmountInputActions.AmountInputStyle.DEFAULT)

            return
        }
        val value = fastSums!![itemIndex].value
        torreTecActions.amountInput().setAmount(value)

    }

    fun loadCommission() {
        if (refreshJob?.isActive == true) return
        // Cancels the previous request so a slower answer for an older amount cannot overwrite the
        // commission.
        commissionJob?.cancel()
        val uiAmount = getAmount()
        val isZero = AppHelpers.isZero(uiAmount)
        // A zero or invalid amount only clears the hint and keeps any earlier commission.
        if (isZero.not() && torreTecActions.amountInput().isValid()) {
            commissionJob = launchCoroutine({
                torreTecActions.amountInput().setHint("", TorreTecActions.AmountInputActions.AmountInputStyle.DEFAULT)
            }) {
                commission = interactor.getCommission(uiAmount)
            }
            return
        }
        torreTecActions.amountInput().setHint("", TorreTecActions.AmountInputActions.AmountInputStyle.DEFAULT)
    }

    /**
     * Any event that is not a TransferEvent makes the cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as TransferEvent)
}
