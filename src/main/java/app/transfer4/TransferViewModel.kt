/*
 * Drives a mobile top-up transfer screen: it loads the client's accounts and the chosen provider
 * into a content state, checks each entered amount against the selected account balance, fetches
 * limits and a commission, and sends the transfer when the user confirms. Amount changes and
 * source-account picks arrive as flows collected in init; each flows into validateAmount, which
 * clears the cached commission and may start a new fetch. The commission, limits and template
 * fields are shared between those coroutines and the click handlers, so a transfer is only sent
 * once a commission is cached. When template data is passed, the template is loaded instead of the
 * plain transfer data, and its provider id then takes priority in resolveProviderId.
 */
package app.transfer4

import app.resources11.StringResources
import a3.amount.viewmodel.ErrorConsumerAdapter
import app.ui.helpers3.AppHelpers
import app.zalmelor.PrideNoStrings
import paymentselection.PaymentSelectionStore
import prideno.mapper2.ProviderColorMapper
import prideno.mapper2.ProviderIconMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.prideno.AccountsActions
import ru.telvoro.prideno.AmountInputActions
import ru.telvoro.prideno.SuccessScreenActions
import ru.telvoro.prideno.ZaldeMexActions
import ru.telvoro.prideno.domain.entity.AmountEntity
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.domain.entity.LimitsEntity
import ru.telvoro.prideno.domain.entity.TemplateEntity
import ru.telvoro.prideno.domain.interactor.GetQuickSumsUseCase
import ru.telvoro.prideno.domain.interactor.TemplateInteractor
import ru.telvoro.prideno.domain.interactor.TransferInteractor
import ru.telvoro.prideno.domain.repo.PhoneClipboardRepository
import ru.telvoro.prideno.infrastructure.analytics.PrideNoAmplitudeAnalytics
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.NorviVikInitialParamsEntity
import ru.telvoro.prideno.presentation.model.transfer.TransferViewCommand
import ru.telvoro.prideno.presentation.model.transfer.TransferViewEvent
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState
import ru.telvoro.prideno.presentation.navigation.Router
import ru.telvoro.uiext.NumberFormats
import textutils.concat3
import kotlinx.coroutines.Job
import java.math.BigDecimal

class TransferViewModel(
    internal val accountId: Long?,
    internal val templateData: PrideNoParamsEntity.TemplateData?,
    internal val router: Router,
    internal val amountInput: AmountInputActions,
    private val accountsActions: AccountsActions,
    internal val transferInteractor: TransferInteractor,
    internal val resourceManager: ResourceManager,
    internal val transferData: PaymentSelectionStore,
    internal val clientManager: ClientManager,
    internal val providerColorMapper: ProviderColorMapper,
    internal val amplitudeAnalytics: PrideNoAmplitudeAnalytics,
    internal val templateInteractor: TemplateInteractor,
    internal val providerIconMapper: ProviderIconMapper,
    private val phoneClipboardRepository: PhoneClipboardRepository,
    internal val getQuickSumsUseCase: GetQuickSumsUseCase,
    internal val zaldeMexActions: ZaldeMexActions,
    private val successScreenActions: SuccessScreenActions,
) : BaseViewModel() {

    /**
     * Filled only by a template load; when set, its provider id and name win over the provider
     * picked in transferData.
     */
    internal var template: TemplateEntity? = null
    /**
     * Job of the plain commission fetch; validateAmount cancels it on every amount change so a
     * stale result cannot overwrite the commission for a newer amount.
     */
    internal var amountJob: Job? = null
    /**
     * Job that loads limits and then the commission; while it is active, updateCommission starts
     * nothing new.
     */
    internal var commissionJob: Job? = null
    private var pendingJob: Job? = null
    /**
     * Last fetched commission; null means not known yet, and TransferClick refuses to send while
     * it is null.
     */
    internal var commission: AmountEntity? = null
    /**
     * Stays null until the first limits response arrives, which keeps updateCommission on the
     * branch that fetches limits.
     */
    internal var limits: LimitsEntity? = null

    /**
     * Clearing the commission on failure keeps TransferClick from sending with a value that
     * belongs to an earlier amount.
     */
    internal val errorHandler: (Throwable) -> Unit = { error ->
        commission = null
        logException(error, true)
    }

    private val transferErrorHandler: (Throwable) -> Unit = { throwable ->
        commission = null
        logException(throwable, true)
    }

    init {
        launchCoroutine {
            amountInput.setAmounts(getQuickSumsUseCase.getQuickSums())
        }

        launchCoroutine {
            amountInput.amountChanges.collect { amount -> validateAmount(amount) }
        }

        launchCoroutine {
            accountsActions.selectedPositions.collect { position -> updateSourcePosition(position) }
        }

        // A template screen loads only the template here; an ordinary screen loads accounts and
        // provider, and requireNotNull throws if no provider has been selected.
        templateData?.let {
            updateState(TransferViewState.Loading)
            launchCoroutine(
                { throwable ->
                    logException(throwable, true)
                    // Failure switches to a status state whose button retries the same template
                    // load in handleViewEvent.
                    updateState(TransferViewState.StatusState(TransferViewState.StatusState.Status.TEMPLATE_ERROR))
                }
            ) {
                template = templateInteractor.getTemplateById(it.templateId)
            }
        } ?: run {
            loadTransferData()
            amplitudeAnalytics.logProviderSelected(
                provider = requireNotNull(transferData.getSelectedMobileProvider()).name,
                clipboard = transferData.getSelectedContact() is ContactEntity.ContactFromClipboard,
            )
        }
    }

    override fun perform(event: CoreViewEvent) = handleViewEvent(event as TransferViewEvent)

    /**
     * Runs on every amount change and after each source-account switch; it does nothing unless the
     * screen is showing content.
     */
    internal fun validateAmount(newAmount: BigDecimal) {
        amountJob?.cancel()
        commission = null

        val contentState = stateData as? TransferViewState.Content ?: return
        // Assumes selectedAccountIndex is in range; updateSourcePosition checks bounds before
        // changing it.
        val selectedAccount = contentState.accounts[contentState.selectedAccountIndex]

        when {
            amountInput.isAmountValid -> {
                // A missing balance counts as zero, so any positive amount fails the check against
                // it.
                val balance = selectedAccount.balance?.toBigDecimal() ?: BigDecimal.ZERO
                // No commission is added at this point because it is not known yet; e.g. amount
                // 150 with balance 100 shows the missing-money error and skips the fetch.
                if (isAmountExceedingBalance(newAmount, balance, BigDecimal.ZERO)) {
                    amountInput.setInputState(
                        text = resourceManager.getString(PrideNoStrings.payment_mobile_error_missing_money),
                        state = AmountInputActions.InputState.ERROR,
                    )
                } else {
                    updateCommission(false)
                }
            }

            // An invalid amount still triggers a fetch while limits are unknown, so the input can
            // receive its min and max.
            limits == null -> updateCommission(false)

            // With limits loaded and a self-limit id present, the input error is reset to the
            // default state; in any other case nothing changes.
            limits?.selfLimitId != null -> amountInput.setInputState(
                text = "",
                state = AmountInputActions.InputState.DEFAULT,
            )
        }
    }


    /**
     * Two paths: the first loads limits and then the commission under commissionJob, the second
     * only refetches the commission under amountJob for the amount read now.
     */
    private fun updateCommission(isAmountChanged: Boolean) {
        if (commissionJob?.isActive == true) return

        when {
            isAmountChanged || limits == null -> {
                commissionJob = launchCoroutine(
                    errorHandler = { error ->
                        logException(error, true)
                    },
                ) {
                    // A null limits response is skipped, leaving limits null so the next call
                    // takes this branch again.
                    transferInteractor.getZaldeMex()?.let(::onLimitsLoaded)
                    // The commission is requested only if the amount is still valid after the
                    // limits were applied.
                    if (amountInput.isAmountValid) {
                        commission = transferInteractor.getCommission(resolveProviderId(), amountInput.getAmount())
                    }
                }
            }

            else -> {
                val amount = amountInput.getAmount()
                amountJob = launchCoroutine(
                    errorHandler = errorHandler,
                ) {
                    commission = transferInteractor.getCommission(resolveProviderId(), amount)
                }
            }
        }
    }

    private fun handleViewEvent(viewEvent: TransferViewEvent) {
        when (viewEvent) {
            TransferViewEvent.BackClick -> router.navigateBack()
            is TransferViewEvent.KeyboardClick -> amountInput.applyInputState(viewEvent.key)
            TransferViewEvent.DestinationAccountClick -> router.openNorviVik(
                NorviVikInitialParamsEntity(
                    template = templateData != null,
                    currentProviderId = template?.providerId,
                )
            )

            TransferViewEvent.SourceAccountClick -> {
                // The cast throws unless content is shown, so this click is only expected from the
                // content screen.
                val contentState = stateData as TransferViewState.Content
                router.navigateTo(
                    accountsActions.createTransferFragment(
                        currentAccountId = contentState.accounts[contentState.selectedAccountIndex].id,
                        title = resourceManager.getString(StringResources.from),
                        accountList = contentState.accounts,
                    )
                )
                launchCoroutine {
                    amplitudeAnalytics.logSourceAccountClick()
                }
            }

            is TransferViewEvent.SourceAccountSelect -> applySourcePosition(sourcePosition = viewEvent.position)
            // Checks run in order: an invalid amount clears the input, amount plus commission
            // above the balance shows an error, and a commission that is still loading shows a
            // message; only then is the transfer launched.
            TransferViewEvent.TransferClick -> {
                val contentState = stateData as TransferViewState.Content
                val selectedAccount = contentState.accounts[contentState.selectedAccountIndex]
                // Kept in a local so the null check and the later read see the same value even if
                // a coroutine replaces the field.
                val commission = commission
                if (!amountInput.isAmountValid) {
                    amountInput.clearAmount()
                    return
                }
                val amount = amountInput.getAmount()
                val balance = selectedAccount.balance?.toBigDecimal() ?: BigDecimal.ZERO
                val commissionAmount = commission?.amount ?: BigDecimal.ZERO
                // Equal is allowed: amount 100 and commission 5 pass with balance 105 but fail
                // with balance 104.
                if (isAmountExceedingBalance(amount, balance, commissionAmount)) {
                    amountInput.setInputState(
                        text = balanceErrorMessage(commission),
                        state = AmountInputActions.InputState.ERROR,
                    )
                    amountInput.clearAmount()
                    return
                }
                if (commission == null) {
                    router.showMessage(PrideNoStrings.payment_mobile_click_transfer_while_getting_commission)
                    return
                }
                val transferCommission = commission.amount
                // The sum is read from the input again inside the coroutine, and the success
                // screen opens only when transferMoney returns without throwing.
                launchCoroutine(transferErrorHandler) {
                    transferInteractor.transferMoney(
                        providerId = resolveProviderId(),
                        sum = amountInput.getAmount(),
                        commission = transferCommission,
                        sourceAccountId = selectedAccount.id,
                    )
                    successScreenActions.openTransferSuccessFragment(providerId = resolveProviderId())
                }

                // The analytics event is logged as soon as the transfer is launched, before its
                // result is known.
                val providerName = template?.providerName
                    ?: requireNotNull(transferData.getSelectedMobileProvider()).name
                amplitudeAnalytics.logPaymentResult(
                    provider = providerName,
                    clipboard = transferData.getSelectedContact() is ContactEntity.ContactFromClipboard,
                )
                // A number that came from the clipboard is saved back through the clipboard
                // repository.
                if (transferData.getSelectedContact() is ContactEntity.ContactFromClipboard) {
                    phoneClipboardRepository.setClipboardPhone(transferData.getSelectedContact().phoneNumber)
                }
            }

            TransferViewEvent.StatusButtonClick -> {
                (stateData as? TransferViewState.StatusState)?.status?.let { status ->
                    when (status) {
                        TransferViewState.StatusState.Status.INITIAL_ERROR -> loadTransferData()

                        TransferViewState.StatusState.Status.ACCOUNT_NOT_FOUND -> router.openHome()

                        TransferViewState.StatusState.Status.TEMPLATE_ERROR -> {
                            templateData?.let {
                                updateState(TransferViewState.Loading)
                                launchCoroutine(
                                    errorHandler = { throwable ->
                                        logException(throwable, true)
                                        updateState(TransferViewState.StatusState(TransferViewState.StatusState.Status.TEMPLATE_ERROR))
                                    }
                                ) {
                                    template = templateInteractor.getTemplateById(it.templateId)
                                }
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Throws unless content is shown; the public updateSourcePosition does the guard and bounds
     * check before calling it.
     */
    private fun applySourcePosition(sourcePosition: Int) {
        val contentState = stateData as TransferViewState.Content
        stateData = contentState.copy(selectedAccountIndex = sourcePosition)
        // Revalidating with the current amount compares it against the new account's balance and
        // refreshes the commission.
        validateAmount(newAmount = amountInput.getAmount())
    }

    fun updateSourcePosition(position: Int) {
        val contentState = stateData as? TransferViewState.Content ?: return
        if (contentState.accounts.getOrNull(position) != null) {
            applySourcePosition(position)
            // The view is told the new position so its account selector matches the state.
            commands.value = TransferViewCommand.UpdateSourcePositionState(position)
        }
    }

    /**
     * A known non-zero commission yields the message that names it, built from the formatted
     * amount, with zero decimals stripped, a space and the currency; a null or zero commission
     * falls back to the plain missing-money text.
     */
    internal fun balanceErrorMessage(amountEntity: AmountEntity?): String =
        if (amountEntity != null && !AppHelpers.isZero(amountEntity.amount)) {
            resourceManager.getFormattedString(
                PrideNoStrings.payment_mobile_error_balance_not_enough_with_commission,
                concat3(
                    firstString = NumberFormats.stripZeroDecimals(NumberFormats.formatAmount(amountEntity.amount)),
                    secondString = " ",
                    thirdString = amountEntity.currency,
                ),
            )
        } else {
            resourceManager.getString(PrideNoStrings.payment_mobile_error_missing_money)
        }

    /**
     * Throws if there is neither a template provider id nor a selected provider.
     */
    internal fun resolveProviderId(): Long =
        template?.providerId?.toLong() ?: requireNotNull(transferData.getSelectedMobileProvider()).id

    /**
     * Strict comparison: a total equal to the balance is not treated as exceeding it.
     */
    private fun isAmountExceedingBalance(amount: BigDecimal, balance: BigDecimal, commission: BigDecimal): Boolean {
        val total = amount.add(commission)
        return total > balance
    }

    internal fun loadTransferData() {
        updateState(TransferViewState.Loading)

        // Any failure in the block moves to INITIAL_ERROR, whose status button calls this method
        // again.
        launchCoroutine(
            errorHandler = ErrorConsumerAdapter { error ->
                logException(error, true)
                updateState(TransferViewState.StatusState(TransferViewState.StatusState.Status.INITIAL_ERROR))
            },
        ) {
            // With no client or no accounts the screen shows ACCOUNT_NOT_FOUND, and its button
            // leads home.
            val accounts = clientManager.client?.accounts.orEmpty()
            if (accounts.isEmpty()) {
                updateState(TransferViewState.StatusState(TransferViewState.StatusState.Status.ACCOUNT_NOT_FOUND))
                return@launchCoroutine
            }

            // An accountId that is null or not in the list gives -1, which becomes 0, so the first
            // account is preselected.
            val selectedIndex = accounts.indexOfFirst { it.id == accountId }.coerceAtLeast(0)
            val provider = templateInteractor.getProvider(resolveProviderId())

            // Colour and icon are mapped from the provider id. The commission update is requested
            // with isAmountChanged true, which sends it down the path that loads limits first.
            updateState(TransferViewState.Content(
                providerName = provider.name,
                providerColor = providerColorMapper.map(provider.id),
                providerIcon = providerIconMapper.map(provider.id),
                selectedAccountIndex = selectedIndex,
                accounts = accounts,
            )
            updateCommission(isAmountChanged = true))
        }
    }

    /**
     * Only a LIMITED type pushes min, max and period to the amount input, and requireNotNull
     * throws if such a response carries no limit.
     */
    internal fun onLimitsLoaded(limits: LimitsEntity) {
        this.limits = limits
        if (limits.type == LimitsEntity.LimitTypeEntity.LIMITED) {
            val limit = requireNotNull(limits.limit)
            amountInput.setLimits(limit.amount.min, limit.amount.max, limits.selfLimitPeriodType)
        }
    }

}
