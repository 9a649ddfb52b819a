/*
 * Drives a strategy contract detail screen. The constructor builds a first state from the
 * navigation params, and init launches a coroutine from this view model. loadStrategy fetches the
 * contract details, keeps them in strategyContract and replaces the whole state with a
 * ContentState. Partial-withdraw availability is held as a ResultHolder. It comes either from the
 * contract itself or from a separately fetched aldaViaEntity, and updatePartialWithdraw swaps only
 * that field. Most view events read strategyContract or cast the state to ContentState, so they
 * throw if loadStrategy has not finished.
 */
package norlafen.state

import java.math.BigDecimal

import app.teltalia.resources.StringIds
import app.ui.compose9.formatMoneyAmount
import app.ui.helpers3.AppHelpers
import gartero.ui.util.ResultHolder
import money.util.MoneyFactory
import numbers.isNotZero
import ru.telvoro.businessmodel.cylafen.MessageTips.MessageType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalcommon.domain.entity.strategy.Contract
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaV2Entity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.norlafen.ConfigActions
import ru.telvoro.norlafen.domain.interactor.TmOperationsInteractor
import ru.telvoro.norlafen.domain.repo.EldaDexRepository
import ru.telvoro.norlafen.infrastructure.analytics.StrategyTmAnalytics
import ru.telvoro.norlafen.presentation.navigation.Router
import ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams

/**
 * Until content arrives, the screen shows the params cost (or an empty string when it is null),
 * the params title and ActionsConfig.default.
 */
class StrategyViewModel(
    internal val params: StrategyParams,
    internal val repository: EldaDexRepository,
    private val router: Router,
    internal val operationsInteractor: TmOperationsInteractor,
    private val resourceManager: ResourceManager,
    internal val analytics: StrategyTmAnalytics,
    private val configActions: ConfigActions
) : BaseViewModel<StrategyState, CoreViewEvent>(
    StrategyState(
        amount = params.cost?.let { formatMoneyAmount(it) } ?: "",
        title = params.strategyTitle.orEmpty(),
        screenState = ActionsConfig.default,

        isInitScreenState = false,
        contractId = params.contractId.orEmpty(),
        isHintVisible = configActions.isHintShown()
    )
) {

    // Stays null until loadStrategy gets a contract; every requireNotNull on it throws before
    // then.
    internal var strategyContract: StrategyContractEntity? = null
    // Set only by the background fetch in loadStrategy. While partial withdraw is allowed,
    // buildPartialWithdraw reads it, so a null value there yields a failure.
    internal var aldaViaEntity: ContractAldaViaV2Entity? = null

    init {
        // Runs once per view model, with failures passed to SomethingWentWrongHandler.
        launchCoroutine(
            SomethingWentWrongHandler(this),
            StrategyStateCoroutine(this)
        )
    }

    internal suspend fun loadStrategy() {
        val remoteData =
            repository.loadContractDetails(params.strategyId, params.contractId, params.linkId)

        // If the response has no contract, this throws, and the state and strategyContract stay as
        // they were.
        val contract = requireNotNull(remoteData.contract)
        val strategyContract = StrategyContractEntity.from(remoteData, contract)
        this.strategyContract = strategyContract

        // Only the first INFO or TAX_DEDUCTION_B message becomes the info banner; any later
        // matches are dropped.
        val info = strategyContract.messages.firstOrNull {
            it.type == MessageType.INFO || it.type == MessageType.TAX_DEDUCTION_B
        }

        val message = strategyContract.messages.firstOrNull {
            it.type == MessageType.BALANCE_WARNING
        }
        // True only for a nonzero cost with no messages. A cost of 1500 with one warning gives
        // false, and a cost of 0 always gives false.
        val isCalculation =
            strategyContract.cost.bigDecimalAmount().isNotZero() && strategyContract.messages.isEmpty()

        val additionalInvestment = contract.additionalInvestment

        // The buy label is null when additional investment is unavailable. When aldaVia is
        // unavailable, it shows the minimum refill amount, falling back to zero in the contract
        // currency, printed as a whole number. Otherwise it shows the plain buy text.
        val updatedBuyText = when {
            !additionalInvestment.available -> null
            !contract.aldaVia.available ->
                resourceManager.getFormattedString(
                    StringIds.norlafen_refill_min_amount,
                    (additionalInvestment.minimum
                        ?: MoneyFactory.createMoney(BigDecimal.ZERO, contract.cost.currency()))
                        .printAmountWithSymbol(AppHelpers.createWholeNumberFormat())
                )

            else -> resourceManager.getString(StringIds.norlafen_buy)
        }

        // Builds a new StrategyState instead of copying the current one, so the title is reset to
        // the params title and hint visibility is read again.
        updateState(
            StrategyState(
                amount = formatMoneyAmount(strategyContract.cost),
                title = params.strategyTitle.orEmpty(),
                screenState = ContentState(
                    infoMessage = info,
                    balanceMessage = message,
                    contract = strategyContract,
                    partialWithdraw = if (!configActions.isPartialWithdrawAllowed()) {
                        // With partial withdraw not allowed, availability comes straight from the
                        // contract's aldaVia flag.
                        buildPartialWithdraw(contract)
                    } else {
                        // With partial withdraw allowed, a success wrapping null is shown until
                        // the fetch launched below replaces it.
                        ResultHolder(Result.success(null))
                    },
                    buyText = updatedBuyText,
                    closeAvailable = contract.isActive() && contract.dissolve.available
                ),

                isInitScreenState = isCalculation,
                contractId = params.contractId.orEmpty(),
                isHintVisible = configActions.isHintShown()
            )
        )
        // Runs after the state update; the remote title is passed as strategyDuration.
        analytics.trackAction(
            strategyId = remoteData.id,
            contractId = remoteData.contract?.id,
            strategyDuration = remoteData.title
        )

        // Only runs when a contractId exists and partial withdraw is allowed. The qualified
        // this@StrategyViewModel reads the field, because the local strategyContract val shadows
        // it.
        params.contractId?.let { contractId ->
            if (configActions.isPartialWithdrawAllowed()) {
                launchCoroutine(SomethingWentWrongHandler(this)) {
                    aldaViaEntity = repository.getPartialWithdraw(contractId)
                    updatePartialWithdraw(buildPartialWithdraw(requireNotNull(this@StrategyViewModel.strategyContract)))
                }
            }
        }
    }


    // Does nothing when the screen is not yet a ContentState. Every other content field is carried
    // over unchanged.
    internal fun updatePartialWithdraw(partialWithdraw: ResultHolder<*>) {

        with(stateData as StrategyState) {

            (screenState as? ContentState ?: return).run {
                stateData = copyState(
                    newScreenState = ContentState(
                        infoMessage,
                        balanceMessage,
                        contract,
                        partialWithdraw,
                        buyText,
                        closeAvailable
                    )
                )
            }
        }
    }


    // On success it holds the localized partial-withdraw label; otherwise it holds a failure with
    // RmServerError. Which check decides depends on the same config flag as in loadStrategy.
    internal fun buildPartialWithdraw(contract: Contract) = ResultHolder(
        if (
            if (configActions.isPartialWithdrawAllowed()) {
                aldaViaEntity?.isWithdrawalAvailable() == true
            } else {
                contract.aldaVia.available
            }

        ) {
            Result.success(resourceManager.getString(StringIds.norlafen_partial_withdraw))
        } else {
            Result.failure(RmServerError(null, "SimpleLceImpl error"))
        }
    )

    // Any CoreViewEvent that is not a BaseViewEvent throws a ClassCastException here.
    override fun perform(viewEvent: CoreViewEvent) {
        onViewEvent(viewEvent as BaseViewEvent)
    }

    internal fun onViewEvent(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            BackClickedEvent -> {
                val contract = requireNotNull(strategyContract)
                // The cast throws if the content state has not been loaded yet.
                val screenState = (stateData as StrategyState).screenState as ContentState
                analytics.trackError(
                    strategyId = screenState.contract.strategy.id,
                    contractId = screenState.contract.id,
                    strategyDuration = screenState.contract.strategy.title,
                )

                // addFunds is true whenever a buy label exists, including the minimum-refill
                // variant.
                analytics.trackFilter(
                    dissolv = screenState.closeAvailable,
                    donation = screenState.buyText.orEmpty(),
                    partialWithdrawAvailable = screenState.partialWithdraw.isSuccess,
                    addFunds = screenState.buyText != null
                )
                // Starts the operations coroutine with its default arguments, after analytics has
                // been recorded.
                launchCoroutine(
                    SomethingWentWrongHandler(this),
                    TmOperationsCoroutine(this, contract)
                )
            }

            ExitPressedEvent -> {
                val contract = requireNotNull(strategyContract)
                val screenState = (stateData as StrategyState).screenState as ContentState
                // The donation field receives the partial-withdraw label, or an empty string when
                // that result is a failure.
                analytics.trackFilter(
                    dissolv = screenState.closeAvailable,
                    donation = screenState.partialWithdraw.getOrNull().orEmpty(),
                    partialWithdrawAvailable = screenState.partialWithdraw.isSuccess,
                    addFunds = screenState.buyText != null
                )
                // Same flow as the back click, except that isPartialWithdraw is false.
                launchCoroutine(
                    SomethingWentWrongHandler(this),
                    TmOperationsCoroutine(this, contract, isPartialWithdraw = false)
                )
            }

            is ChartValueSelected -> {
                with(stateData as StrategyState) {
                    // A selected point shows its amount and days in place of the amount and title,
                    // and sets isInitScreenState to true.
                    val newState = viewEvent.amountValue?.let { (amount, days) ->
                        copyState(
                            newAmount = amount,
                            newTitle = days,
                            isInitScreenState = true
                        )
                    } ?: run {
                        // When the selection is cleared, the contract cost and params title come
                        // back, and isInitScreenState is recomputed with the same rule as in
                        // loadStrategy.
                        val contract = requireNotNull(strategyContract)
                        copyState(
                            newAmount = formatMoneyAmount(contract.cost),
                            newTitle = params.strategyTitle.orEmpty(),
                            isInitScreenState = contract.cost.bigDecimalAmount().isNotZero() &&
                                    contract.messages.isEmpty()
                        )
                    }
                    stateData = newState
                }
            }

            NavigateBackEvent -> router.navigateBack()

            DissolveEvent -> {
                // Tracked before the coroutine starts. The requireNotNull runs inside the
                // coroutine, so a missing contract fails under the handler.
                analytics.trackOther(resourceManager.getString(StringIds.norlafen_dissolve))
                launchCoroutine(SomethingWentWrongHandler(this)) {
                    operationsInteractor.dissolveContract(
                        requireNotNull(strategyContract),
                        StrategyAnalyticsInfo.DETAIL_SCREEN
                    )
                }
            }
            PartialWithdrawEvent -> {
                // Re-runs the state coroutine with isWithdraw set to true.
                launchCoroutine(
                    SomethingWentWrongHandler(this),
                    StrategyStateCoroutine(this, isWithdraw = true)
                )
            }
            is TipsHintClick -> {
                val hint = viewEvent.hint
                // Passes the hint's title, text and message along with the localized OK button
                // label.
                router.openRedirect(
                    hint.title,
                    hint.text,
                    hint.message,
                    resourceManager.getString(StringIds.norlafen_message_details_ok_button)
                )
            }

            TaxDeductionMessageEvent -> {
                // Throws if the contract has not been loaded.
                val contract = requireNotNull(strategyContract)
                router.openContract(contract)
            }

            ContractDetailsEvent -> {
                // Analytics is recorded before the contract check, so it is tracked even if the
                // check then throws.
                analytics.trackOther(resourceManager.getString(StringIds.norlafen_contract))
                val contract = requireNotNull(strategyContract)
                router.openContractDetails(contract)
            }

            AboutStrategyEvent -> {
                analytics.trackOther(resourceManager.getString(StringIds.norlafen_about_strategy))
                // Opens the strategy nested in the loaded contract, not the params data.
                val strategyContract = kotlin.requireNotNull(this.strategyContract)
                router.openStrategyEntity(strategyContract.strategy)
            }
        }
    }
}
