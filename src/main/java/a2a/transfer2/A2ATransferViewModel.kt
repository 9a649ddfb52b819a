/*
 * Drives a screen that moves money between the user's own accounts, where the source is another
 * bank, a regular account or a salary project account, as chosen by the init params. On creation
 * it loads the account lists for that source, maps them into pager models and publishes a ready
 * state, while it also collects exchange rates, credit card chips and account updates in parallel.
 * Page selections, carousel taps and amount edits keep rerunning the refresh, balance check and
 * carousel rebuild against the shared account lists and the indexes retryCount (source page) and
 * sourceOffset (destination page). onContinue checks the balance and then sends the transfer
 * through one of three paths, with the OTP result closing each path.
 */
package a2a.transfer2

import a2a.di.A2aStringIds
import app.ixtario.ui.AppHelper
import transfer.events.TransferFlowController
import androidx.lifecycle.viewModelScope
import bankinfo.getBankName
import exchangerate.ExchangeRateInteractorImpl
import app.currency3.FastSumConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import numbers.isNegative
import ru.telvoro.a2a.AccountsListActions
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.a2a.CreditCardActions
import ru.telvoro.a2a.ExchangeRateActions
import ru.telvoro.a2a.SuccessScreenActions
import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.a2a.domain.entity.TransactionSourceEntity
import ru.telvoro.a2a.domain.entity.TransferInitEntity
import ru.telvoro.a2a.domain.entity.exchangerate.ExchangeRateResultEntity
import ru.telvoro.a2a.domain.interactor.A2AInteractor
import ru.telvoro.a2a.domain.interactor.Me2MeTransferUseCase
import ru.telvoro.a2a.domain.interactor.OtherZenroVikSheetUseCase
import ru.telvoro.a2a.infrastructure.preferences.A2APreferences
import ru.telvoro.a2a.presentation.mapper.SuccessScreenParamsMapper
import ru.telvoro.a2a.presentation.model.A2AInitParams
import ru.telvoro.a2a.presentation.model.AccountModel
import ru.telvoro.a2a.presentation.model.FastSum
import ru.telvoro.a2a.presentation.model.Me2MeResultModel
import ru.telvoro.a2a.presentation.model.TransactionResultModel
import ru.telvoro.a2a.presentation.model.TransactionSourceModel
import ru.telvoro.a2a.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.creditcard.transferchips.CreditCardTransferChips
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoroutineErrorHandler
import ru.telvoro.uiext.formatAmount
import ru.telvoro.uiext.formatDoubleWithSuffix
import app.account.mapping2.AccountTransferMapper
import app.account.mapping2.BankTransferMapper
import app.account.mapping2.ResourceAccountMapper
import app.zenrovik.A2ATransferInteractor
import transferstate.AccountsPagerEvent
import transferstate.DestinationPageSelected
import transferstate.LoadingState
import a2a.transfer.state.NoBanksState
import a2a.transfer.state.ReadyForUseState
import transferstate.SourcePageSelected
import transferstate.TransferViewEvent
import ui.transfers.res.StringResources
import java.math.BigDecimal

/**
 * ViewModel of the transfer between own accounts: from another bank (me2me),
 * from an account or from a salary account.
 */
class A2ATransferViewModel(
    private val interactor: A2AInteractor,
    private val salaryInteractor: A2ATransferInteractor,
    router: Router,
    internal val accountModelMapper: ResourceAccountMapper,
    internal val resourceManager: ResourceManager,
    accountsListActions: AccountsListActions,
    internal val torreTecActions: TorreTecActions,
    rubleTransferUseCaseV2: A2ATransferInteractor,
    internal val exchangeRateInteractor: ExchangeRateInteractorImpl,
    accountSelectorUseCase: AppHelper,
    successScreenParamsMapper: SuccessScreenParamsMapper,
    private val successScreenActions: SuccessScreenActions,
    internal val amplitudeAnalyticsEventHandler: TransferFlowController,
    private val fastSumFactory: FastSumConfig,
    internal val exchangeRateActions: ExchangeRateActions,
    internal val a2APreferences: A2APreferences,
    internal val initParams: A2AInitParams,
    internal val creditCardActions: CreditCardActions,
    internal val transferUnitAccountModelMapper: AccountTransferMapper,
    private val transferUnitBankModelMapper: BankTransferMapper,
    private val otherZenroVikSheetUseCase: OtherZenroVikSheetUseCase,
    private val me2MeTransferUseCase: Me2MeTransferUseCase
) : A2ATransferBase(
    interactor,
    router,
    accountModelMapper,
    resourceManager,
    accountsListActions,
    rubleTransferUseCaseV2,
    accountSelectorUseCase,
    successScreenParamsMapper,
    successScreenActions,
    amplitudeAnalyticsEventHandler,
    initParams
) {

    // The list last shown in the carousel, so that a tapped position resolves against the same
    // items the user saw.
    internal var carouselItems: List<FastSum>? = null
    private var isAmountFromSource: Boolean = false
    internal var requestedAmount: Double? = null
    // Cancelled before each chip reload so that only the most recent reload can replace the
    // carousel.
    private var carouselJob: Job? = null
    // Stays null until the load in init returns; until then buildFastSumList falls back to the
    // currency-based amounts.
    internal var creditCardChips: List<CreditCardTransferChips>? = null
    // Set as a side effect of buildFastSumList: the chips matched to the selected account, or null
    // when nothing matched or the match has no chips.
    internal var selectedChips: CreditCardTransferChips? = null
    internal var isSalaryMode: Boolean = false
    // Cancelled at the start of every checkBalance, so a newer amount edit drops the exchange rate
    // request of an older one.
    private var balanceCheckJob: Job? = null

    // Filled only for the bank source; findBankEntity looks banks up here and throws if the id is
    // absent.
    internal var banks: List<BankEntity> = emptyList()
    internal var sourceAccountModels = emptyList<AccountModel>()
    internal var destinationAccountModels = emptyList<AccountModel>()
    internal var bestRate: BigDecimal = BigDecimal("-1")
    private var initJob: Job? = null

    // Runs after the field initializers above, so every job and list already exists when
    // initialize and the collectors start.
    init {
        initialize()
        // Only ExchangeRate results reach the form; any other result variant from the flow is
        // dropped.
        launchCoroutine {
            exchangeRateActions.getExchangeRateFlow().collect { exchangeRate ->
                if (exchangeRate is ExchangeRateResultEntity.ExchangeRate) onExchangeRateChange(exchangeRate)
            }
        }
        launchCoroutine {
            creditCardChips = creditCardActions.getCreditCardTransferChips()
        }
        // The sheet opens at most once per screen creation, and only when the use case says so.
        launchCoroutine {
            if (otherZenroVikSheetUseCase.shouldShow()) router.openOtherZenroVikSheet()
        }
        initJob?.cancel()
        initJob = launchCoroutine {
            // Every account emission rebuilds both pager model lists and then reruns refresh, so
            // balances and chips follow the latest data.
            interactor.observeAccounts().collect {
                updateAccountModels()
                refresh()
            }
        }
        // Each amount change reruns checkBalance with no follow-up action, which refreshes the
        // rate or the hint text; this collector runs in viewModelScope directly, not through
        // launchCoroutine.
        torreTecActions.getFormState().getAmountStateFlow()
            .onEach { checkBalance(null) }
            .launchIn(viewModelScope)
    }

    // Brings hint, rate, carousel and chips in line with the current selection and then unlocks
    // the amount input.
    private fun refresh() {
        launchCoroutine {
            // The bank reload runs in its own coroutine and is not awaited, so the steps below
            // read the lists as they stood before it finished.
            if (transactionSource is TransactionSourceEntity.BankIdSource) loadBanksAndAccounts()
        }
        checkBalance(null)
        // The validity flag becomes isRubLimited: a valid amount makes the carousel use the
        // default account's currency, and an invalid one the selected account's.
        setCarouselItems(buildFastSumList(torreTecActions.getFormState().isAmountValid()))
        refreshCreditCardChips()
        torreTecActions.getFormState().setInputEnabled(true)
    }

    // Publishes a fresh ReadyForUseState through updateAmountInput, so it must run after the
    // account lists are loaded or replaced.
    internal fun updateAccountModels() {
        sourceAccountModels =
            accountsList.map { transferUnitAccountModelMapper.toAccountTransferModel(it) }
        destinationAccountModels =
            toAccountsList.map { transferUnitAccountModelMapper.toAccountTransferModel(it) }
        updateAmountInput(null)
        // Passes true, so the first carousel always follows the default account's currency.
        setCarouselItems(buildFastSumList(true))
    }

    // Shows the rate next to the amount and fills the converted field from the result that matches
    // the field being read.
    private suspend fun onExchangeRateChange(exchangeRate: ExchangeRateResultEntity.ExchangeRate) {
        torreTecActions.getFormState().showAmountSeparator(exchangeRate.data.rate, exchangeRate.currencySymbol, false)
        // Example: with getFeeRate() at 0.0 the converted field shows 0; with an invalid amount
        // (remainder being read) it shows amountSource; otherwise it shows amountDest.
        val value =
            if (getFeeRate() == 0.0) BigDecimal.ZERO
            else if (!torreTecActions.getFormState().isAmountValid()) exchangeRate.data.amountSource
            else exchangeRate.data.amountDest
        torreTecActions.getFormState().setConvertedAmount(value.toDouble())
        // the best rate is remembered only once, while it still holds the initial negative value
        if (isNegative(bestRate)) bestRate = exchangeRate.data.rate
    }

    // Runs the me2me transfer from the chosen bank into the selected destination account in this
    // bank and handles the three OTP outcomes.
    private suspend fun handleBankTransfer(destEntity: TransactionSourceModel.BankSource) {
        // Despite its name, this holds the destination account from toAccountsList that matches
        // toAccountModel.
        val fromAccount = findToAccount()
        val amount = getAmount()
        val bank = findBankEntity(destEntity)
        val response = me2MeTransferUseCase.transferBetweenAccounts(bank, fromAccount, amount)
        when (response) {
            is OtpConfirmationResult.Success -> {
                val bankId = bank.bankId
                val bankName = getBankName(bank)
                // The bank is stored in its own coroutine, so the success screen and the event
                // below do not wait for the write.
                launchCoroutine { a2APreferences.saveLastBank(bankId, bankName) }
                response.successScreenParams?.let { successScreenActions.submitSuccessScreen(it) }
                amplitudeAnalyticsEventHandler.trackFundingEvent(
                    "Transfer_Executed",
                    mapOf(
                        "acc_to_changed" to toAccountSelected.toString(),
                        "bank" to getBankName(bank),
                        "product_bundle" to "UNKNOWN_account_TO_" + fromAccount.typeId.amplitudeProductCode + "_account"
                    )
                )
            }
            is OtpConfirmationResult.Failed -> showBankTransferError(destEntity)
            is OtpConfirmationResult.Cancelled -> setLoading(false)
        }
    }

    internal suspend fun submitTransferInit(transferInitEntity: TransferInitEntity) {
        handleOtpResult(interactor.startTransfer(transferInitEntity))
    }

    /**
     * After one side of the transfer changed, moves the other side off the same account.
     */
    private fun syncOppositeAccount(account: Account, adjustDestination: Boolean) {
        // true after a source change moves the destination pager; false after a destination change
        // moves the source pager.
        if (adjustDestination) {
            // The interactor gets the changed account id and the current destination index and
            // returns null when no move is needed.
            val position = interactor.findDestinationPosition(account.id, sourceOffset, toAccountsList)
            if (position != null) {
                sourceOffset = position
                selectDestinationAccount(toAccountsList[position])
                // onDestinationChanged sets sourceOffset again and launches refresh.
                onDestinationChanged(sourceOffset)
                return
            }
        } else {
            val position = interactor.findSourcePosition(account.id, retryCount, accountsList)
            if (position != null) {
                retryCount = position
                val sourceModel = transactionSourceModel
                // The source account is selected through the setter that matches the source kind;
                // for a bank source only the index and the refresh change.
                if (sourceModel is TransactionSourceModel.AccountSource) {
                    selectSourceAccount(accountsList[position])
                } else if (sourceModel is TransactionSourceModel.SalaryAccountSource) {
                    selectSalarySourceAccount(accountsList[position])
                }
                onSourceChanged(retryCount)
            }
        }
    }

    internal suspend fun loadAccounts() {
        accountsList = interactor.fetchAccounts()
        // Destinations are derived from the freshly fetched sources; a null alien flag counts as
        // false.
        toAccountsList = interactor.loadTemplates(accountsList, initParams.alien == true)
    }

    internal fun findAccountById(id: Long): Account {
        // Falls back to the first account when the id is not found, and throws
        // NoSuchElementException when the list is empty.
        return accountsList.find { it.id == id } ?: accountsList.first()
    }

    // Reads the remainder while the amount is invalid and the amount otherwise; this value is sent
    // with the rate request and picks the hint text.
    internal fun getFeeRate(): Double {
        return if (!torreTecActions.getFormState().isAmountValid()) torreTecActions.getFormState().readRemainder() else torreTecActions.getFormState().readAmount()
    }

    // Helper text for an empty amount; the bank source reuses its no-commission text, and a null
    // source gives an empty string.
    internal fun getAmountHelperText(): String {
        return when (transactionSourceModel) {
            is TransactionSourceModel.AccountSource -> resourceManager.getString(A2aStringIds.a2a_amount_initial_helper)
            is TransactionSourceModel.BankSource -> resourceManager.getString(A2aStringIds.a2a_no_commission_me2me)
            is TransactionSourceModel.SalaryAccountSource -> resourceManager.getString(A2aStringIds.a2a_amount_initial_helper)
            null -> ""
        }
    }

    internal fun findBankEntity(bank: TransactionSourceModel.BankSource): BankEntity {
        return banks.first { it.bankId == bank.bankId }
    }

    // Text shown once a positive amount is entered, chosen per source kind.
    internal fun getNoCommissionText(): String {
        return when (transactionSourceModel) {
            is TransactionSourceModel.AccountSource -> resourceManager.getString(StringResources.uitransfers_amount_no_commission)
            is TransactionSourceModel.BankSource -> resourceManager.getString(A2aStringIds.a2a_no_commission_me2me)
            is TransactionSourceModel.SalaryAccountSource -> resourceManager.getString(A2aStringIds.a2a_salary_no_commission)
            null -> ""
        }
    }

    // Throws IllegalArgumentException when no destination is selected while the list is non-empty,
    // and NoSuchElementException when the selected id is not in toAccountsList.
    private fun findToAccount(): Account {
        return toAccountsList.first { it.id == requireNotNull(toAccountModel).id }
    }

    // Chooses the carousel content: fixed ruble top-ups for a bank source, then credit card chips,
    // then currency-based top-ups.
    internal fun buildFastSumList(isRubLimited: Boolean): List<FastSum> {
        if (transactionSource is TransactionSourceEntity.BankIdSource) {
            // The bank source lists only the ruble "+" amounts, with no all-amount entry in front.
            return fastSumConfig().rubAmounts.map { fastSum ->
                FastSum.AdditionalAmount(
                    "+ ${formatDoubleWithSuffix(fastSum.toDouble(), Currency.Name.RUB.symbol)}",
                    fastSum.toDouble()
                )
            }
        }
        val selectedAccount = interactor.getSelectedAccount()
        val defaultAccount = interactor.getDefaultAccount()
        // Chips are matched to the selected account through cba; a null selected account matches
        // only chips whose cba is null.
        val matchedChips = creditCardChips?.firstOrNull { it.cba == selectedAccount?.cba }
        val ccChips = matchedChips?.chips
        val cc = when {
            // A match with an empty chip list clears selectedChips and forces the currency-based
            // list.
            matchedChips != null && ccChips?.isEmpty() == true -> {
                selectedChips = null
                null
            }

            else -> {
                selectedChips = matchedChips
                // Matched chips are used only when the default account is in rubles; otherwise
                // selectedChips is still set but cc stays null.
                matchedChips.takeIf {
                    defaultAccount != null && Currency.Factory.isRub(defaultAccount.currency?.id)
                }
            }
        }
        return if (cc != null) {
            // Chips appear in ascending value order as CcAmount items.
            cc.chips.sortedBy { it.value }.map { chip ->
                FastSum.CcAmount(
                    formatAmount(null, chip.value, 3, false),
                    chip.value.toDouble()
                )
            }
        } else {
            val selectedAccountSum =
                (if (isRubLimited) interactor.getDefaultAccount() else interactor.getSelectedAccount())
            val sumCurrency = selectedAccountSum?.currency
            val sumAccountName = sumCurrency?.let { Currency.Factory.getName(it) }
            // USD and EUR share one amount set, RUB or an unknown currency uses the ruble set, and
            // any other currency gets no amounts.
            val rubles = when (sumAccountName) {
                null -> fastSumConfig().rubAmounts
                Currency.Name.USD, Currency.Name.EUR -> fastSumConfig().usdAmounts
                Currency.Name.RUB -> fastSumConfig().rubAmounts
                else -> intArrayOf()
            }
            // The all-amount entry is added only when amounts exist. Example: two ruble amounts
            // give three items with all-amount first, while an unsupported currency gives an empty
            // carousel.
            val rublesList = if (rubles.isNotEmpty()) listOf(fastSumConfig().allAmount) else emptyList()
            rublesList + rubles.map { fastSum ->
                FastSum.AdditionalAmount(
                    "+ ${formatDoubleWithSuffix(fastSum.toDouble(), sumAccountName?.symbol)}",
                    fastSum.toDouble()
                )
            }
        }
    }

    private fun fastSumConfig(): FastSumConfig = fastSumFactory

    private suspend fun loadBanksAndAccounts() {
        // Only banks and destinations change here; accountsList keeps whatever it held before.
        banks = interactor.handleSelection().banks
        toAccountsList = interactor.confirmTransfer()
    }

    internal suspend fun loadSalaryAccounts() {
        accountsList = salaryInteractor.repository.getSourceAccounts()
        toAccountsList = salaryInteractor.repository.getDestinationAccounts()
    }

    private fun getAmount(): Double {
        return torreTecActions.getFormState().readAmount()
    }

    private fun checkCurrencyChanged(account: Account) {
        // Returns early when there is no default account or it has no currency, so no refresh
        // happens then.
        val defaultCurrency = interactor.getDefaultAccount()?.currency ?: return
        val currency = account.currency
        // An account with an unknown currency never triggers a refresh; only a known currency that
        // differs from the default one does.
        if (currency != null && defaultCurrency != currency) {
            launchCoroutine { refresh() }
        }
    }

    private fun initialize() {
        // The loading state is published first, so the screen shows progress until
        // updateAccountModels replaces it.
        updateState(LoadingState)
        transactionSource = initParams.source
        accountId = initParams.destinationAccountId
        launchCoroutine(
            onError = {
                handleException(it)
            },
            onBlock = {
                when (transactionSource) {
                    is TransactionSourceEntity.BankIdSource -> loadBanksAndAccounts()
                    is TransactionSourceEntity.SalaryProjectSource -> loadSalaryAccounts()
                    else -> loadAccounts()
                }
                updateAccountModels()
            }
        )
    }

    // amount comes from a carousel tap or is null, and is carried in the published state.
    private fun updateAmountInput(amount: Double?) {
        val sum = getAmount()
        // Example: with an amount of 250.0 read, the no-commission text appears with DEFAULT
        // status; with 0.0 the helper text appears with HELPER status.
        val hintText = if (sum > 0.0) getNoCommissionText() else getAmountHelperText()
        val hintType = if (sum > 0.0) TorreTecActions.AmountInputActions.AmountInputStatus.DEFAULT else TorreTecActions.AmountInputActions.AmountInputStatus.HELPER
        updateState(
            ReadyForUseState(
                sourceAccountsList = sourceAccountModels,
                destAccountsList = destinationAccountModels,
                amountHint = hintText,
                rate = 0.0,
                amount = amount,
                helperHintType = hintType,
                retryCount = retryCount,
                sourceOffset = sourceOffset,
                errorHint = null,
                allAccounts = accountsList,
                destinationList = toAccountsList,
                isLoading = false
            )
        )
        val initAmount = initParams.amount
        // A missing flag counts as true, so the initial amount goes into the converted field only
        // when the params set it to false.
        val amountInSrcCurrency = initParams.amountInSrcCurrency ?: true
        launchCoroutine {
            torreTecActions.getFormState().setText(hintText, hintType)
            if (initAmount != null && !amountInSrcCurrency) {
                torreTecActions.getFormState().setConvertedAmount(initAmount)
            }
        }
    }

    private fun showAmountError(errorMessage: Int) {
        // Any positive resource id shows that message as an error; zero or less only clears the
        // error, which is how onContinue resets it.
        val isErrorMessage = errorMessage > 0
        if (isErrorMessage) {
            val message = resourceManager.getString(errorMessage)
            torreTecActions.getFormState().clearError()
            torreTecActions.getFormState().setText(message, TorreTecActions.AmountInputActions.AmountInputStatus.ERROR)
        } else {
            torreTecActions.getFormState().clearError()
        }
    }

    // Opens settings first and then the error result screen; findToAccount and the currency check
    // can throw here.
    private fun showBankTransferError(destEntity: TransactionSourceModel.BankSource) {
        screenRouter.openSettings()
        router.openMe2MeResult(
            Me2MeResultModel(
                TransactionResultModel.ERROR,
                getAmount(),
                requireNotNull(findToAccount().currency),
                findBankEntity(destEntity)
            )
        )
    }

    private fun refreshCreditCardChips() {
        // A previous chip reload is cancelled even when no new one starts.
        carouselJob?.cancel()
        val selectedAccount = interactor.getSelectedAccount()
        // Chips are reloaded only while the carousel shows card chips and an account is selected;
        // the rebuilt list then replaces the carousel.
        if (carouselItems?.firstOrNull() is FastSum.CcAmount && selectedAccount != null) {
            carouselJob = launchCoroutine(
                onError = {
                    handleException(it)
                },
                onBlock = {
                    creditCardChips = creditCardActions.loadCreditCardTransferChips(
                        emptyList(),
                        selectedAccount,
                        null
                    )
                    val item = buildFastSumList(torreTecActions.getFormState().isAmountValid())
                    setCarouselItems(item)
                }
            )
            // Returning here keeps the caption; the path without chips clears it.
            return
        }
        torreTecActions.getFormState().setCaption("")
    }

    // action runs after the rate request returns, or at once when no conversion is needed; it is
    // skipped when the request fails.
    private fun checkBalance(action: ((Throwable?) -> Unit)?) {
        balanceCheckJob?.cancel()
        // When conversion is needed, the rate arrives later through the flow collected in init,
        // not through the return of this call.
        if (exchangeRateInteractor.isConversionRequired()) {
            torreTecActions.getFormState().showRateLoading()
            balanceCheckJob = launchCoroutine(
                onError = {
                    handleException(it)
                },
                onBlock = {
                    exchangeRateActions.requestExchangeRate(getFeeRate(), torreTecActions.getFormState().isAmountValid())
                    action?.invoke(null)
                }
            )
            return
        }
        if (getFeeRate() > 0.0) {
            if (getFeeRate() > 0.0) torreTecActions.getFormState().setText(getNoCommissionText(), TorreTecActions.AmountInputActions.AmountInputStatus.DEFAULT)
        } else {
            torreTecActions.getFormState().setText(getAmountHelperText(), TorreTecActions.AmountInputActions.AmountInputStatus.HELPER)
        }
        action?.invoke(null)
    }

    internal fun setCarouselItems(items: List<FastSum>) {
        // Stored before showing so that onCarouselItemClicked indexes the same list.
        carouselItems = items
        torreTecActions.getFormState().showCarousel(items.map { it.text }, this::onCarouselItemClicked)
    }

    private fun onCarouselItemClicked(position: Int) {
        // A position outside the list yields a null amount instead of throwing.
        updateAmountInput(carouselItems?.getOrNull(position)?.amount)
    }

    // Validates the amount and balance, switches loading on and starts the transfer for the
    // current source kind.
    override fun onContinue() {
        val sourceEntity = transactionSourceModel
        if (torreTecActions.getFormState().isAmountEntered()) {
            // true for a bank source, when currency is not available, or when a positive remainder
            // is entered; any other case falls through and only clears the error.
            val needConvertCurrency = transactionSourceModel is TransactionSourceModel.BankSource
                || !interactor.isCurrencyAvailable() || torreTecActions.getFormState().readRemainder() > 0.0
            if (needConvertCurrency) {
                // Example: a balance of 500.0 and an amount of 1000.0 show the missing money error
                // and stop; a null account balance throws here.
                if (sourceEntity is TransactionSourceModel.AccountSource && requireNotNull(sourceEntity.value.balance).toDouble() < getAmount()) {
                    showAmountError(StringResources.uitransfers_error_missing_money)
                    return
                }
                // A null salary balance counts as 0.0, so any positive amount fails the check.
                if (sourceEntity is TransactionSourceModel.SalaryAccountSource && (sourceEntity.account.balance ?: 0.0) < getAmount()) {
                    showAmountError(StringResources.uitransfers_error_missing_money)
                    return
                }

                setLoading(true)
                when (val destEntity = transactionSourceModel) {
                    is TransactionSourceModel.BankSource -> proceedBankTransfer(destEntity)
                    is TransactionSourceModel.AccountSource -> {
                        // Reaching the else branch means a positive remainder was read, so the
                        // rate is requested first and the transfer starts once the request
                        // returns.
                        if (!interactor.isCurrencyAvailable())
                            proceedTransfer(destEntity)
                        else
                            checkBalance { proceedTransfer(destEntity) }
                    }
                    is TransactionSourceModel.SalaryAccountSource -> proceedSalaryTransfer(destEntity)
                    // A null source leaves loading switched on with nothing started.
                    null -> Unit
                }
                return
            }
        }
        showAmountError(0)
    }

    private fun proceedBankTransfer(destEntity: TransactionSourceModel.BankSource) {
        // Any failure here leads to the error result screen instead of just clearing the loading
        // flag.
        launchCoroutine(
            onError = {
                showBankTransferError(destEntity)
            },
            onBlock = {
                handleBankTransfer(destEntity)
            }
        )
    }

    private fun proceedTransfer(destEntity: TransactionSourceModel.AccountSource) {
        launchCoroutine(
            onError = CoroutineErrorHandler(
                { setLoading(false) },
                { setLoading(false) },
                { setLoading(false) }
            ),
            onBlock = {
                handleTransfer(destEntity)
            }
        )
    }

    private fun proceedSalaryTransfer(destEntity: TransactionSourceModel.SalaryAccountSource) {
        launchCoroutine(
            onError = CoroutineErrorHandler(
                { setLoading(false) },
                { setLoading(false) },
                { setLoading(false) }
            ),
            onBlock = {
                handleSalaryTransfer(destEntity)
            }
        )
    }

    private suspend fun handleTransfer(destEntity: TransactionSourceModel.AccountSource) {
        val toAccount = findToAccount()
        submitTransferInit(
            TransferInitEntity.InitAccount(
                fromAccountId = destEntity.value.account.id,
                toAccountId = toAccount.id,
                fromAmount = getAmount(),
                toAmount = 0.0
            )
        )
    }

    private suspend fun handleSalaryTransfer(destEntity: TransactionSourceModel.SalaryAccountSource) {
        val toAccount = findToAccount()
        // The amount, the selected salary account and the chosen destination go to the salary
        // interactor, and its OTP result is handled like other transfers.
        handleOtpResult(salaryInteractor.submitSalaryTransfer(getAmount(), destEntity.account, toAccount))
    }

    override fun onRetry() {
        // Retry starts the whole load again from the loading state.
        initialize()
    }

    override fun onSourceAccountUpdated(account: Account) {
        // Source and destination updates share one rule: refresh only when the currency differs
        // from the default account's.
        checkCurrencyChanged(account)
    }

    override fun onDestinationAccountUpdated(account: Account) {
        checkCurrencyChanged(account)
    }

    override fun onViewEvent(viewEvent: TransferViewEvent) {
        // Any event other than an AccountsPagerEvent throws ClassCastException at this cast.
        when (val event = viewEvent as AccountsPagerEvent) {
            is SourcePageSelected -> {
                val position = event.position
                // A repeat of the current index or an index outside the list is ignored.
                if (retryCount != position) {
                    val account = accountsList.getOrNull(position)
                    if (account != null) {
                        // The index is stored before the sync, so an event for the same page that
                        // arrives during the sync is ignored.
                        retryCount = position
                        syncOppositeAccount(account, true)
                        val sourceModel = transactionSourceModel
                        if (sourceModel is TransactionSourceModel.AccountSource) {
                            selectSourceAccount(account)
                        } else if (sourceModel is TransactionSourceModel.SalaryAccountSource) {
                            selectSalarySourceAccount(account)
                        }
                    }
                }
            }
            is DestinationPageSelected -> {
                val position = event.position
                if (sourceOffset != position) {
                    val account = toAccountsList.getOrNull(position)
                    if (account != null) {
                        sourceOffset = position
                        syncOppositeAccount(account, false)
                        // The destination is selected after the source pager has possibly moved
                        // off the same account.
                        selectDestinationAccount(account)
                    }
                }
            }
        }
    }

    override fun onBanksNotFound() {
        updateState(NoBanksState)
    }

    override fun onDestinationChanged(position: Int) {
        launchCoroutine {
            sourceOffset = position
            refresh()
        }
    }

    override fun setLoading(loading: Boolean) {
        // Ignored unless the screen is ready; during loading or the no-banks state the flag is not
        // stored.
        val currentState = getStateData() as? ReadyForUseState ?: return
        updateState { currentState.copy(isLoading = loading) }
    }

    override fun onSourceChanged(position: Int) {
        // The index is set inside the coroutine, right before refresh reads it.
        launchCoroutine {
            retryCount = position
            refresh()
        }
    }
}
