/*
 * Drives an installment transfer setup screen by keeping one state flow that holds the accounts,
 * the installment options and the current selection. fetchAccountDetails must run first: it loads
 * the accounts, computes options for the first source account, emits the content and starts the
 * option-details job; every other member reads that content through the setup getter. Selection
 * changes copy the current setup and emit a new state, and amount, period and account changes
 * cancel and restart the background LoadInstallmentOptionsAction job. loadBenefits checks the
 * selection and submits the transfer through the repository.
 */
package app.installment.setup

import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import gartero.ui.util.ResultHolder
import app.logging2.LogBroadcaster
import ru.telvoro.ccinstallmentv2.data.network.dto.TransferDto
import ru.telvoro.ccinstallmentv2.domain.entity.ValvoRixEntity
import ru.telvoro.ccinstallmentv2.domain.entity.OptionsDetailsEntity
import ru.telvoro.ccinstallmentv2.domain.entity.OptionsEntity
import ru.telvoro.ccinstallmentv2.domain.entity.TransferAccountsEntity
import ru.telvoro.ccinstallmentv2.domain.entity.TransferResult
import ru.telvoro.ccinstallmentv2.domain.exception.TransferException
import ru.telvoro.ccinstallmentv2.domain.interactor.ValvoRixInteractor
import ru.telvoro.ccinstallmentv2.domain.repo.QualeTraRepository
import ru.telvoro.core.utils.lce.simple.SimpleLce
import java.math.BigDecimal

class ValvoRixInteractorImpl(
    dispatcherProvider: CoroutinesDispatcherProvider,
    internal val repository: QualeTraRepository,
) : ValvoRixInteractor {
    /**
     * All launched jobs run on the main dispatcher and live as long as this interactor.
     */
    private val scope = CoroutineScope(dispatcherProvider.mainDispatcher)
    /**
     * Handle to the single LoadInstallmentOptionsAction job; startCollecting cancels it before
     * starting a new one.
     */
    private var sourceJob: Job? = null
    /**
     * Handle to the job started by selectAccount that switches the source account.
     */
    internal var destinationJob: Job? = null

    private val stateFlow = MutableStateFlow<SimpleLce<ValvoRixEntity>>(
        ResultHolder(Result.success(null)),
    )

    override val state: StateFlow<SimpleLce<ValvoRixEntity>> = stateFlow
    /**
     * Signals an amount change; the collector started in fetchAccountDetails restarts the
     * option-details job on each emission.
     */
    private val events = MutableSharedFlow<Unit>()

    /**
     * Casts the current state value to an entity, so it only works once fetchAccountDetails has
     * emitted content.
     */
    private val setup: ValvoRixEntity
        get() = stateFlow.value.value() as ValvoRixEntity
    private val currentSetup: ValvoRixEntity.CurrentSetupEntity
        get() = setup.currentSetup

    override suspend fun fetchAccountDetails(accountId: String) {
        // Resets the state to an empty success holder before loading starts.
        stateFlow.emit(ResultHolder(Result.success(null)))

        // Reloads the option details whenever the amount changes
        scope.launch {
            events.collect { startCollecting() }
        }

        repository.fetchSetupForAccount(accountId).let { transfer ->
            val fromAccount = transfer.sourceAccounts.first()
            val toAccount = transfer.destinationAccounts.first()

            val options = loadOptions(
                agreementId = fromAccount.agreementId,
                balance = fromAccount.balance,
                ownfunds = fromAccount.ownfunds,
            )
            // Options are sorted by ascending period, so the last one is the longest period; for
            // periods 6, 12 and 24 the initial choice is 24.
            val option = options.last()
            // A failure to load benefits does not stop the setup; benefits are then stored as
            // null.
            val benefitsResult = runCatching { repository.fetchSetup() }
            if (benefitsResult.isFailure) LogBroadcaster.finishAll()
            val benefits = benefitsResult.getOrNull()

            stateFlow.emit(
                ResultHolder(Result.success(ValvoRixEntity(
                    accounts = transfer,
                    options = ResultHolder(Result.success(options)),
                    benefits = benefits,
                    currentSetup = ValvoRixEntity.CurrentSetupEntity(
                        sourceAccount = fromAccount,
                        destinationAccount = toAccount,
                        amount = null,
                        option = ResultHolder(Result.success(option))
                    ),
                ))),
            )
        }
        // Starts loading option details for the initial selection right after the content is
        // emitted.
        startCollecting()
    }

    /**
     * Returns AwaitLoading while the option or its details are still loading, AmountError when the
     * amount is missing or outside the option range, and Success after the repository accepts the
     * transfer; other failures throw TransferException.
     */
    override suspend fun loadBenefits(): TransferResult {
        if (!currentSetup.option.isSuccess) {
            return if (currentSetup.option.isLoading()) TransferResult.AwaitLoading
            else throw TransferException(null)
        }
        val option = currentSetup.option.value() as OptionsEntity.Option
        when (val optionDetails = currentSetup.optionDetails) {
            is ValvoRixEntity.OptionDetailsBusinessState.Content -> {
                val minAmount = option.minAmount
                val maxAmount = option.maxAmount
                val currentAmount = currentSetup.amount
                // With minAmount 1000 and maxAmount 50000, an amount of 500 or 60000 gives
                // AmountError, while 1000 and 50000 pass because both bounds are inclusive.
                if (currentAmount == null || currentAmount < minAmount || currentAmount > maxAmount) {
                    return TransferResult.AmountError
                }
                val amount = requireNotNull(currentSetup.amount)
                // The loading flag is set before submitting and cleared on both the success and
                // the failure path.
                updateLoading(true)
                val transfer = buildTransferDto(currentSetup, amount, option, optionDetails.optionDetails)
                return runCatching {
                    repository.submitTransfer(transfer).also {
                        updateLoading(false)
                    }
                }.fold(
                    onSuccess = {
                        TransferResult.Success(amount, it)
                    },
                    onFailure = {
                        updateLoading(false)
                        throw TransferException(it)
                    }
                )
            }
            ValvoRixEntity.OptionDetailsBusinessState.Empty -> return TransferResult.AmountError
            ValvoRixEntity.OptionDetailsBusinessState.Loading -> return TransferResult.AwaitLoading
        }
    }

    override suspend fun setAccountId(id: Long) {
        // Throws NoSuchElementException if no destination account has this id.
        val account = setup.accounts.destinationAccounts.first { it.id == id }
        updateCurrentSetup(currentSetup.copy(destinationAccount = account))
    }

    override suspend fun validateAmount(amount: BigDecimal) {
        // Cancels the running details job so it cannot emit results for the old amount.
        sourceJob?.cancel()
        updateCurrentSetup(currentSetup.copy(amount = amount))
        // Emits the event after storing the amount, so the restarted job sees the new amount.
        events.emit(Unit)
    }

    override suspend fun loadPeriodOptions(period: Int) {
        sourceJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        val option = (setup.options.value() as List<OptionsEntity.Option>).first {
            it.period == period
        }
        updateCurrentSetup(currentSetup.copy(
            option = ResultHolder(Result.success(option))
        ))
        startCollecting()
    }

    override suspend fun selectAccount(agreementId: String) {
        sourceJob?.cancel()
        destinationJob?.cancel()
        val accounts = setup.accounts
        val account = accounts.sourceAccounts.first {
            it.agreementId == agreementId
        }
        // Runs the account switch in the interactor scope, so it continues after the caller
        // returns and can be cancelled by the next selectAccount call.
        destinationJob = scope.launch { setSourceAccount(account) }
    }

    /**
     * Receives the option selected before the reload, so updateOptions can keep the same period in
     * the new list.
     */
    private suspend fun reloadOptions(lce: SimpleLce<*>) {
        // Clears the options and the selected option while the new list is computed.
        updateOptions(ResultHolder(Result.success(null)), null)
        val sourceAccount = currentSetup.sourceAccount
        val options = loadOptions(
            agreementId = sourceAccount.agreementId,
            balance = sourceAccount.balance,
            ownfunds = sourceAccount.ownfunds,
        )
        updateOptions(ResultHolder(Result.success(options)), lce)
    }

    private suspend fun loadOptions(
        agreementId: String,
        balance: BigDecimal,
        ownfunds: BigDecimal,
    ) = repository.calculateOption(
        agreementId = agreementId,
        balance = balance,
        ownfunds = ownfunds,
    ).options.sortedBy { it.period }

    private suspend fun buildTransferDto(
        currentSetup: ValvoRixEntity.CurrentSetupEntity,
        amount: BigDecimal,
        option: OptionsEntity.Option,
        details: OptionsDetailsEntity,
    ): TransferDto {
        val minAmount = option.minAmount
        val maxAmount = option.maxAmount
        val currentAmount = currentSetup.amount
        if (currentAmount == null || currentAmount < minAmount || currentAmount > maxAmount) {
            updateLoading(false)
            throw TransferException(null)
        }
        return TransferDto(
            fromOrdinaryAgreementId = currentSetup.sourceAccount.agreementId,
            transferAmount = amount,
            mainDebt = currentSetup.sourceAccount.ownfunds,
            monthlyPayment = details.monthlyPayment,
            fromAccountId = currentSetup.sourceAccount.id,
            toAccountId = currentSetup.destinationAccount.id,
            period = option.period,
        )
    }

    /**
     * Replaces only the current selection and keeps the accounts, options and benefits of the
     * existing state.
     */
    private suspend fun updateCurrentSetup(currentSetup: ValvoRixEntity.CurrentSetupEntity) {
        val setup = setup.copy(
            currentSetup = currentSetup
        )
        stateFlow.emit(ResultHolder(Result.success(setup)))
    }

    internal suspend fun updateOptionDetailsState(optionDetailsState: ValvoRixEntity.OptionDetailsBusinessState) {
        val setup = setup.copy(
            currentSetup = currentSetup.copy(optionDetails = optionDetailsState)
        )
        stateFlow.emit(ResultHolder(Result.success(setup)))
    }

    private suspend fun updateLoading(flag: Boolean) {
        updateCurrentSetup(currentSetup.copy(isLoading = flag))
    }

    // Keeps the previously chosen period if it is still offered, otherwise picks the last option
    private fun updateOptions(options: ResultHolder<List<OptionsEntity.Option>>, lce: SimpleLce<*>?) {
        val content = when {
            options.isLoading() -> ResultHolder(Result.success(null))
            options.isSuccess && lce != null && lce.isSuccess -> {
                val list = options.value as List<OptionsEntity.Option>
                val found = list.find { it.period == (lce.value() as OptionsEntity.Option).period } ?: list.last()
                ResultHolder(Result.success(found))
            }
            // Reached when there is no previous option or the previous one is an error, and then
            // the longest period is chosen.
            options.isSuccess && lce?.isError() != false ->
                ResultHolder(Result.success((options.value as List<OptionsEntity.Option>).last()))
            else ->
                ResultHolder(Result.failure(Exception("SimpleLceImpl error")))
        }
        val setup: ValvoRixEntity =
            setup.copy(
                options = options,
                currentSetup = currentSetup.copy(option = content)
            )
        // Writes the value directly instead of emitting, since this function does not suspend.
        stateFlow.value = ResultHolder(Result.success(setup))
    }

    private fun startCollecting() {
        sourceJob?.cancel()
        // Passes this interactor to the action, which runs as the body of the new job.
        sourceJob = scope.launch(block = LoadInstallmentOptionsAction(this))
    }

    internal suspend fun setSourceAccount(sourceAccount: TransferAccountsEntity.SourceAccountEntity) {
        sourceJob?.cancel()
        // Saves the old option before it is cleared, so reloadOptions can try to keep its period.
        val options = currentSetup.option
        val optionDetails = currentSetup.optionDetails
        updateCurrentSetup(currentSetup.copy(
            sourceAccount = sourceAccount,
            option = ResultHolder(Result.success(null)),
            optionDetails =
                if (optionDetails is ValvoRixEntity.OptionDetailsBusinessState.Empty)
                    ValvoRixEntity.OptionDetailsBusinessState.Empty
                else
                    ValvoRixEntity.OptionDetailsBusinessState.Loading
        ))
        reloadOptions(options)
        // Restarts the details job only after the new options and selected option are stored.
        startCollecting()
    }
}
