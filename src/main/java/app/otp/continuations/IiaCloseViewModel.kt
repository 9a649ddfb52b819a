/*
 * Drives a screen for closing an active contract: it checks that closing is allowed, picks a tax
 * deduction type from the contract's begin date and the user's answers to router prompts, and
 * keeps screen data in the view state. Loading runs once from init: accounts are loaded, then
 * ScreenData is built and the chosen deduction type is passed to IiaCloseInteractor. Until
 * ScreenData is set the state stays Loading, and the six LiveData fields emit nothing. View events
 * in perform then read and copy the current ScreenData. Failures in event coroutines are sent
 * through resolveEvent.
 */
package app.otp.continuations

import account.defaults.AccountModel
import androidx.lifecycle.MediatorLiveData
import app.choice.ConfirmAnswer
import app.choice.ConsentAnswer
import app.choice.ScreenExitChoice
import app.cylalia.resources.StringIds
import bottomsheet.NavigationAction
import livedata.mapDistinctNotNull
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalstrategyoperations.NetworkActions
import ru.telvoro.rcapitalstrategyoperations.SuccessScreenActions
import ru.telvoro.rcapitalstrategyoperations.domain.entity.iia.close.TaxDeductionTypeEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.common.BankAccountsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.iia.IiaCloseInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyDissolveRepository
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategyIIAAmplitudeAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.iia.close.IiaCloseState.ScreenData
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal
import java.time.LocalDate
import java.time.Period

class IiaCloseViewModel(
    val contract: StrategyContractEntity,
    val bankAccountsInteractor: BankAccountsInteractor,
    val iiaCloseInteractor: IiaCloseInteractor,
    val dissolveRepository: StrategyDissolveRepository,
    val successScreenActions: SuccessScreenActions,
    val router: Router,
    val resourceManager: ResourceManager,
    val accountMapper: CoreMapper,
    val networkActions: NetworkActions,
    val strategyIIAAmplitudeAnalytics: StrategyIIAAmplitudeAnalytics,
) : BaseViewModel<IiaCloseState, ViewEvent>(initialState = IiaCloseState.Loading) {

    /**
     * Error and job handler shared by event coroutines; each result it gets is passed to
     * resolveEvent in a new coroutine.
     */
    private val eventLauncher = standardErrorWithJobHandler { launchCoroutine(this) { resolveEvent(it) } }

    /**
     * The four descriptions are read once at construction; configureState picks one per deduction
     * type.
     */
    private val returnMoneyDescription: String = resourceManager.getString(StringIds.rcstrategyoperations_iia_close_return_money_description)

    private val returnMoneyAndTaxDescription: String =
        resourceManager.getString(StringIds.rcstrategyoperations_iia_close_return_money_and_need_return_tax_description)

    private val returnTaxByHimselfDescription: String =
        resourceManager.getString(StringIds.rcstrategyoperations_iia_close_return_money_return_tax_by_himself_description)

    private val returnMoneyWithoutTaxDescription: String =
        resourceManager.getString(StringIds.rcstrategyoperations_iia_close_return_money_and_without_tax_description)

    /**
     * Each of these fields builds its own mediator through createStateLiveData and picks out one
     * part of ScreenData.
     */
    val titleState = createStateLiveData().mapDistinctNotNull { it.contractInfo }

    val costState = createStateLiveData().mapDistinctNotNull { it.contractInfo.cost }

    val accountState = createStateLiveData().mapDistinctNotNull { it.account }

    val taxState = createStateLiveData().mapDistinctNotNull { it.personalIncomeTax }

    val feesState = createStateLiveData().mapDistinctNotNull { it.feeInfoState }

    /**
     * Bound to taxDeductionTypeBState, which configureState sets to hidden, VisibilityState(false)
     * or VisibilityState(true).
     */
    val buttonState = createStateLiveData().mapDistinctNotNull { it.taxDeductionTypeBState }

    init {
        strategyIIAAmplitudeAnalytics.trackIiaStatus(status = contract.strategy.title)
        strategyIIAAmplitudeAnalytics.trackEndDate(endDate = contract.dateBegin)
        // An IllegalStateException from the contract checks goes to the standard error handler.
        // The Boolean from loadData is not used here.
        launchCoroutine(
            errorHandler = standardErrorHandler(this)
        ) {
            loadData()
        }
    }

    override fun perform(viewEvent: ViewEvent) {
        when (viewEvent) {
            is FlagEvent -> launchCoroutine(eventLauncher) { checkFlag(isTaxDeductionDate = viewEvent.checked) }

            NavigationEvent.SECOND -> {
                // Reads screenData, so it needs ScreenData to be set already; a Loading state
                // makes the cast in screenData fail.
                router.showError(managementFee = screenData.feeInfoState.managementFee, fee = screenData.feeInfoState.personalIncomeTax)
            }

            NavigationEvent.THIRD -> launchCoroutine(eventLauncher) { showDocumentsList() }

            NavigationEvent.FIRST -> {
                // Loading is turned on before the coroutine starts, so it shows while the confirm
                // dialog is awaited. Neither branch of showCloseScreen turns it back off.
                updateState(screenData.copy(needShowLoading = true))
                launchCoroutine(eventLauncher) { showCloseScreen() }
            }

            is TaxDeductionState -> configureState(viewEvent.taxDeductionType)
        }
    }

    /**
     * The contract checks run before accounts are loaded, so an inactive contract or a future
     * begin date stops loading with no network call.
     */
    private suspend fun loadData(): Boolean {
        checkContractCloseAvailability()
        return handleTaxDeductionState()
    }

    private suspend fun showCloseScreen() {
        // A No answer leaves without navigating or tracking.
        val isOperationsAllowed = confirmCloseAvailable()
        when (isOperationsAllowed) {
            false -> return
            true -> {
                strategyIIAAmplitudeAnalytics.trackStartDate(startDate = contract.dateBegin)
                router.showIiaClose(amountField = screenData.feeInfoState.managementFee, account = screenData.account)
            }
        }
    }

    suspend fun resolveEvent(ex: EventResultEnum) {
        when (ex) {
            is EventResultEnum.Closed -> router.exitErrorScreen()
            is EventResultEnum.Error -> router.showGlobalError(ex.ex, supportCall = { networkActions.callToSupport() })
        }
    }

    /**
     * Both checks throw IllegalStateException. A begin date equal to today passes, because
     * isBefore is false for equal dates.
     */
    private fun checkContractCloseAvailability() {
        check(contract.isActive) { "Contract ${contract.id} cannot be closed" }

        val contractTerm = contract.dateBegin

        val currentDate = LocalDate.now()

        check(!currentDate.isBefore(contractTerm)) { "Contract ${contract.id} begin date is in future" }
    }

    // Returns false when the screen is left without choosing a tax deduction type
    private suspend fun handleTaxDeductionState(): Boolean {
        // An empty list means no account can receive the money, so ScreenData is never built and
        // the state stays Loading.
        val accounts = bankAccountsInteractor.loadAccounts(isNeedLoad = false)

        when {
            accounts.isEmpty() -> {
                handleNavigation()
                return false
            }

            else -> {
                val contractTerm = contract.dateBegin
                // End of the return window: three years after the begin date. It is shown through
                // checkReturnPeriod.
                val contractReturnTaxTerm = contractTerm.plusYears(3)

                val currentDate = LocalDate.now()
                // Compares calendar years only. A contract begun in the current year always has
                // Period years of 0, so the expired flag can only be true in the other branch.
                val contractTermIsPassedThisYear = contractTerm.year == currentDate.year
                // Counts whole years. A begin date three years minus one day ago gives 2 and is
                // not expired; exactly three years ago gives 3.
                val contractTryOfReturnTaxIsExpired = Period.between(contractTerm, currentDate).years >= 3

                when {
                    !contractTermIsPassedThisYear -> {
                        when {
                            contractTryOfReturnTaxIsExpired -> {
                                // An expired window skips every prompt and offers type B.
                                applyAccounts(accounts = accounts)

                                iiaCloseInteractor.setTaxDeductionType(
                                    strategyId = contract.id,
                                    taxDeductionType = TaxDeductionTypeEntity.NoDeduction(isDeductionTypeBAvailable = true)
                                )
                            }

                            else -> {
                                // Keep means the user stays with the contract, so loading stops
                                // with no screen data. Close goes on to the eligibility survey.
                                val isYes = checkReturnPeriod(contractReturnTaxTerm, needDateBText = true)
                                when (isYes) {
                                    true -> return false
                                    false -> {
                                        val taxDeductionType = when {
                                            checkTaxEligibility() -> TaxDeductionTypeEntity.ReturnDeductionTypeA
                                            else -> TaxDeductionTypeEntity.NoDeduction(isDeductionTypeBAvailable = false)
                                        }

                                        // applyAccounts runs before the type is recorded, so
                                        // ScreenData exists before any TaxDeductionState event
                                        // makes configureState read it.
                                        applyAccounts(accounts = accounts)

                                        iiaCloseInteractor.setTaxDeductionType(strategyId = contract.id, taxDeductionType = taxDeductionType)
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        // A contract begun this year gets the return prompt without the date B
                        // text. If the user goes on, type B is not offered.
                        when (checkReturnPeriod(contractReturnTaxTerm, needDateBText = false)) {
                            true -> return false
                            false -> {
                                applyAccounts(accounts)

                                iiaCloseInteractor.setTaxDeductionType(
                                    strategyId = contract.id,
                                    taxDeductionType = TaxDeductionTypeEntity.NoDeduction(isDeductionTypeBAvailable = false)
                                )
                            }
                        }
                    }
                }
                // Reached only when an account was applied and a deduction type was set.
                return true
            }
        }
    }

    private suspend fun handleNavigation() {
        // Back does nothing, so the screen stays in Loading. OpenAccount closes this screen before
        // opening support.
        when (router.awaitResult()) {
            NavigationAction.Back -> Unit

            NavigationAction.OpenAccount -> {
                router.closeScreen()
                router.openSupport()
            }
        }
    }

    /**
     * Copies the current ScreenData, so it needs applyAccounts to have run. Only
     * AutoDeductionTypeB clears the personal income tax value; the other types set it to "13".
     */
    private fun configureState(taxDeductionType: TaxDeductionTypeEntity) {
        updateState(
            when (taxDeductionType) {
                is TaxDeductionTypeEntity.NoDeduction -> {
                    val isDeductionTypeBAvailable = taxDeductionType.isDeductionTypeBAvailable

                    screenData.copy(
                        taxDeductionTypeBState = when (isDeductionTypeBAvailable) {
                            // NoDeduction that allows type B shows its control in the false state;
                            // otherwise the control is hidden.
                            true -> VisibilityState(false)
                            false -> IiaFeeHidden
                        },
                        moneyReturnConditions = returnMoneyDescription,
                        feeInfoState = screenData.feeInfoState.copyWithPersonalIncomeTax(fee = "13")
                    )
                }

                is TaxDeductionTypeEntity.ReturnDeductionTypeA -> {
                    screenData.copy(
                        taxDeductionTypeBState = IiaFeeHidden,
                        moneyReturnConditions = returnMoneyAndTaxDescription,
                        feeInfoState = screenData.feeInfoState.copyWithPersonalIncomeTax(fee = "13")
                    )
                }

                is TaxDeductionTypeEntity.AutoDeductionTypeB -> {
                    screenData.copy(
                        taxDeductionTypeBState = VisibilityState(true),
                        moneyReturnConditions = returnMoneyWithoutTaxDescription,
                        feeInfoState = screenData.feeInfoState.copyWithPersonalIncomeTax(fee = null)
                    )
                }

                is TaxDeductionTypeEntity.ManualDeductionTypeB -> {
                    screenData.copy(
                        taxDeductionTypeBState = VisibilityState(true),
                        moneyReturnConditions = returnTaxByHimselfDescription,
                        feeInfoState = screenData.feeInfoState.copyWithPersonalIncomeTax(fee = "13")
                    )
                }

            }
        )
    }

    /**
     * Needs a non-empty list, since first() throws on an empty one; handleTaxDeductionState checks
     * this before calling. The first account is preselected, and its title shows only when there
     * are two or more. The mapper result must be an AccountUiModel, or the cast throws. A missing
     * management fee is formatted as zero with two decimals. The conditions text stays empty and
     * type B stays hidden until configureState runs.
     */
    private fun applyAccounts(accounts: List<Any>) {
        setStateData(
            data = ScreenData(
                contractInfo = ContractInfoState(
                    contractInfo = contract.strategy.title,
                    cost = contract.cost
                ),
                account = accounts.first().let { account ->
                    AccountModel(model = accountMapper.map(account) as AccountUiModel, needShowTitle = accounts.size > 1)
                },
                feeInfoState = FeeInfoState(
                    managementFee = NumberFormats.formatDecimal(
                        number = contract.strategy.fees.management?.value ?: BigDecimal.ZERO,
                        decimal = 2
                    ),
                    fee = "13",
                    resourceManager = resourceManager
                ),
                taxDeductionTypeBState = IiaFeeHidden,
                needShowLoading = false,
                moneyReturnConditions = ""
            )
        )
    }

    /**
     * The cast throws ClassCastException while the state is still Loading.
     */
    val screenData: ScreenData get() = getStateData() as ScreenData

    // Mirrors the view state, emitting it only while it holds screen data
    fun createStateLiveData(): MediatorLiveData<ScreenData> {
        // Each call adds a new mediator on the same state source. Loading states are skipped, so a
        // new observer gets nothing until ScreenData has been set.
        val source = state()
        val mediator = MediatorLiveData<ScreenData>()
        mediator.addSource(source) { state ->
            if (state is ScreenData) mediator.value = state
        }
        return mediator
    }

    /**
     * Each of these three helpers awaits one router prompt and turns its answer into a Boolean.
     * The when has no else branch, so a new answer value must be handled here.
     */
    private suspend fun confirmCloseAvailable(): Boolean =
        when (router.awaitDialogResult()) {
            ConsentAnswer.No -> false
            ConsentAnswer.Yes -> true
        }

    private suspend fun checkTaxEligibility(): Boolean =
        when (router.awaitSurveyResult()) {
            ConfirmAnswer.Yes -> true
            ConfirmAnswer.No -> false
        }

    private suspend fun checkReturnPeriod(contractTerm: LocalDate, needDateBText: Boolean): Boolean =
        when (router.loadOperations(contractTerm = contractTerm, needDateBText = needDateBText)) {
            ScreenExitChoice.Close -> false
            ScreenExitChoice.Keep -> true
        }

    private suspend fun showDocumentsList() {
        // Offers one local document whose id is the contract number.
        router.showDocumentsList(
            documentItems = listOf(
                DocumentItem.Local(document = DocumentEntity(id = contract.number, title = "Заявление о расторжении ИИС")),
            )
        )
    }

    private suspend fun checkFlag(isTaxDeductionDate: Boolean) {
        // The router is updated before the interactor. If includeDeductionTypeB throws, the shown
        // state already reflects the new flag value.
        router.updateScreenState(needShow = isTaxDeductionDate)
        iiaCloseInteractor.includeDeductionTypeB(isChecked = isTaxDeductionDate, strategyId = contract.id)
    }

    private suspend fun closeStrategy(otpRequest: String, account: AccountModel) {
        // The submit call takes the account id and the request string. Every outcome turns the
        // loading flag off before it does anything else.
        val operationResult = dissolveRepository.submitDissolveRequest(destinationAccountId = account.id, requestId = otpRequest)
        when (operationResult) {
            is OtpConfirmationResult.Success -> {
                updateState(
                    newState = screenData.copy(needShowLoading = false)
                )

                // The success screen opens only when the result has parameters. The analytics
                // event is tracked either way.
                operationResult.successScreenParams?.let { successParams ->
                    successScreenActions.showSuccessScreen(params = successParams)
                }
                strategyIIAAmplitudeAnalytics.trackStartDate(startDate = contract.dateBegin)
            }

            is OtpConfirmationResult.Failed -> {
                updateState(
                    newState = screenData.copy(needShowLoading = false)
                )
                .also { logger.error(operationResult.cause) }
            }

            is OtpConfirmationResult.Cancelled -> {
                updateState(
                    newState = screenData.copy(needShowLoading = false)
                )
            }
        }
    }

    override fun onCleared() {
        // The close request for this contract is cleared before the base class cleanup runs.
        iiaCloseInteractor.clearCloseRequest(strategyId = contract.id)

        super.onCleared()
    }
}
