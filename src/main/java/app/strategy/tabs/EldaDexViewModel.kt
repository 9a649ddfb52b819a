/*
 * Loads strategy details and the V2 withdrawal data when the view model is created, keeps them in
 * public fields, and turns them into a TabState posted to liveState. The tab state depends on
 * whether a contract exists, whether it is active, whether it has a positive debt, and on three
 * access flags. Subclasses supply the titles, withdrawal text, navigation, error display and
 * per-tab enabling. View events lead back into the same cached details, so every action handler
 * does nothing useful until a load has stored eldaDex.
 */
package app.strategy.tabs

import androidx.lifecycle.MutableLiveData
import app.dispatch9.CoroutinesDispatcherProvider
import app.errors.CoroutineErrorHandler
import logging.Logger
import app.numbers.isPositive
import gartero.ui.util.ResultHolder
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaV2Entity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.EldaDexEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.torravan.ConfigActions
import ru.telvoro.torravan.domain.repo.strategy.EldaDexRepository
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import eldadex.tabs.About as AboutTab
import eldadex.tabs.Dynamics as ContractDetailsTab
import eldadex.tabs.Contract as ContractDocumentsTab
import eldadex.tabs.Operations as OperationsTab
import eldadex.tabs.StrategyTab

abstract class EldaDexViewModel(
    params: StrategyParams,
    repository: EldaDexRepository,
    configActions: ConfigActions,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel<StrategyTabsState, ScreenEventBase>(
    StrategyTabsState(
        strategyTitle = params.strategyTitle.orEmpty(),
        strategySubtitle = params.strategySubtitle.orEmpty(),
        false,
        content = ResultHolder(Result.success(null))
    ),
    dispatcherProvider = dispatcherProvider
) {
    /**
     * Tab-level state kept apart from the BaseViewModel state; only refreshState and
     * updateLoadResult write it.
     */
    internal val liveState = MutableLiveData<TabState>()

    protected val strategyParams: StrategyParams = params
    internal val strategyRepository: EldaDexRepository = repository
    protected val configActions: ConfigActions = configActions

    /**
     * Stays null until the first successful getEldaDex call; refreshState, onPrimaryAction and the
     * Secondary event return early while it is null.
     */
    var eldaDex: EldaDexEntity? = null
    /**
     * Fetched after eldaDex is stored, so if this call throws, eldaDex already holds the new
     * details, the state is never marked loaded, and showError runs.
     */
    var withdrawalV2: ContractAldaViaV2Entity? = null

    protected abstract fun isTabEnabled(tab: StrategyTab): Boolean

    init {
        loadStrategy()
    }

    /** Форматирует название стратегии, если контракт не оформлен */
    protected abstract fun formatStrategyTitle(contract: StrategyEntity): String

    /** Форматирует название контракта, если он оформлен */
    protected abstract fun formatContractTitle(contract: StrategyContractEntity): String

    /**
     * Форматирует текст доступности операции частичного снятия для контракта.
     * Если текст равен null, информация о счете отображается с ошибкой
     */
    internal abstract fun formatWithdrawalText(
        contract: StrategyContractEntity,
        withdrawal: ContractAldaViaV2Entity?
    ): String?

    protected abstract fun showDetails(details: EldaDexEntity)

    internal abstract fun showError()

    protected abstract fun openAldaVia(contract: StrategyContractEntity)

    protected abstract fun openAdditionalInvestment(contract: StrategyContractEntity)

    protected abstract fun navigateToStrategy(strategy: StrategyEntity)

    private fun loadStrategy() {
        // A success with a null value marks the content as loading, and the Tertiary event checks
        // for that before it reloads.
        val loadingContent = ResultHolder<EldaDexEntity>(Result.success(null))
        updateState { content = loadingContent }
        // On the first load eldaDex is still null, so this does nothing. On a reload it
        // shows the error bar until the new data arrives.
        refreshState(isLoaded = false, needEnableChart = false)
        val onError = { _: Throwable -> showError() }
        // Both error callbacks go to the same showError, so any failure in the block ends the same
        // way.
        launchCoroutine(CoroutineErrorHandler({ onError(it) }, { onError(it) })) {
            val details = strategyRepository.getEldaDex()
            eldaDex = details
            withdrawalV2 = strategyRepository.getWithdrawalV2()

            // The screen content is set before the tab state is refreshed, and showDetails runs
            // last with the same details object.
            updateState { content = content.success(details) }
            refreshState(isLoaded = true, needEnableChart = false)
            showDetails(details)
        }
    }

    private fun refreshState(isLoaded: Boolean, needEnableChart: Boolean) {
        val details = eldaDex ?: return
        // The defaults differ: a missing additionalInvestment counts as available, while missing
        // aldaVia or V2 data counts as unavailable.
        val hasAdditionalInvestmentAccess = details.contract?.additionalInvestment
            ?.available ?: true
        val hasAldaViaAccess = details.contract?.aldaVia
            ?.available ?: false
        val hasAldaViaAccessV2 = withdrawalV2?.isWithdrawalAvailable ?: false
        val debtAmount = details.contract?.additionalInvestment?.debt?.bigDecimalAmount()
        val isDebtExists = debtAmount.isPositive()

        // && binds tighter than ||, so this reads as (no access of all three kinds) or (not
        // loaded). For example, a loaded contract with only V2 withdrawal available does not show
        // the error bar.
        if (!hasAdditionalInvestmentAccess
            && !hasAldaViaAccess
            && !hasAldaViaAccessV2
            || !isLoaded
        ) {
            liveState.value = TabState.ShowErrorBar(needEnableChart)
            return
        }

        val contractDetails = details.contract
        // There are three cases: an active contract, an inactive contract, or no contract at all,
        // which is the else branch.
        liveState.value = when {
            contractDetails != null && contractDetails.isActive -> {
                val contract = StrategyContractEntity.from(details, contractDetails)
                val title = formatContractTitle(contract)
                val withdrawalText = formatWithdrawalText(contract, withdrawalV2)
                TabState.ShowPartialWithdrawAvailable(
                    title = title,
                    needEnableChart = needEnableChart,
                    accountInfo = if (withdrawalText != null) {
                        ResultHolder(Result.success(withdrawalText))
                    } else {
                        ResultHolder(Result.failure(Exception("SimpleLceImpl error", null)))
                    }
                )
            }
            contractDetails != null && !contractDetails.isActive -> {
                val contract = StrategyContractEntity.from(details, contractDetails)

                // An inactive contract keeps its title only when it has a positive debt; otherwise
                // the whole tab shows the error bar.
                if (isDebtExists) {
                    TabState.ShowPartialWithdrawAvailable(
                        title = formatContractTitle(contract),
                        needEnableChart = needEnableChart,
                        accountInfo = ResultHolder(Result.failure(Exception("SimpleLceImpl error", null)))
                    )
                } else {
                    TabState.ShowErrorBar(needEnableChart)
                }
            }
            else -> {
                // With no contract, the title comes from the strategy itself and the account info
                // is always a failure.
                TabState.ShowPartialWithdrawAvailable(
                    title = formatStrategyTitle(StrategyEntity.from(details)),
                    needEnableChart = needEnableChart,
                    accountInfo = ResultHolder(Result.failure(Exception("SimpleLceImpl error", null)))
                )
            }
        }
    }

    /**
     * Обновляет информацию о счете во вкладке, сохраняя текущий заголовок
     *
     * @param result результат загрузки информации о счете
     */
    protected fun updateLoadResult(result: ResultHolder<String?>) {
        // The title is kept only when the current state is already ShowPartialWithdrawAvailable;
        // otherwise it becomes null. needEnableChart is always reset to false.
        val currentState = liveState.value as? TabState.ShowPartialWithdrawAvailable
        liveState.value = TabState.ShowPartialWithdrawAvailable(
            title = currentState?.title,
            accountInfo = result,
            needEnableChart = false
        )
    }

    /**
     * The branches follow the same cases as refreshState. No contract navigates to the strategy,
     * an active contract opens additional investment, and an inactive contract opens it only when
     * its debt is positive; otherwise the call is only logged.
     */
    fun onPrimaryAction() {
        val details = eldaDex ?: return
        when (val contractDetails = details.contract) {
            null -> navigateToStrategy(StrategyEntity.from(details))
            else -> when {
                contractDetails.isActive -> {
                    openAdditionalInvestment(StrategyContractEntity.from(details, contractDetails))
                }
                else -> {
                    val contract = StrategyContractEntity.from(details, contractDetails)
                    when (contract.additionalInvestment.debt?.bigDecimalAmount().isPositive()) {
                        true -> {
                            openAdditionalInvestment(contract)
                        }
                        else -> Logger.e("Navigation to pay debt for contract ${contract.id} not provided")
                    }
                }
            }
        }
    }

    override fun perform(viewEvent: ScreenEventBase) {
        when (viewEvent) {
            // The secondary action opens the AldaVia flow only for an active contract; the
            // no-contract and inactive cases are only logged.
            ScreenEvent.Secondary -> {
                when (val details = eldaDex) {
                    null -> return /* Noop */
                    else -> when (val contractDetails = details.contract) {
                        null -> {
                            val strategyContract = StrategyEntity.from(details)
                            Logger.e("Withdrawal action for strategy ${strategyContract.id} not provided")
                        }
                        else -> when {
                            contractDetails.isActive -> {
                                openAldaVia(StrategyContractEntity.from(details, contractDetails))
                            }
                            else -> {
                                val strategyContract = StrategyContractEntity.from(details, contractDetails)
                                Logger.e("Withdrawal action for closed strategy ${strategyContract.id} not provided")
                            }
                        }
                    }
                }
            }
            ScreenEvent.Primary -> onPrimaryAction()
            ScreenEvent.Tertiary -> {
                // Skips the reload while content is still in its loading state, so a repeated tap
                // does not start a second load.
                if (!stateData.content.isLoading()) loadStrategy()
            }
            is StrategyTabsStateHolder -> {
                // The tab's enabled flag is passed as isLoaded, so a disabled tab always gets the
                // error bar; the chart flag is true only on this path.
                refreshState(isTabEnabled(viewEvent.tab), true)
            }
        }
    }

    /**
     * Builds the tabs in a fixed order and drops each tab whose strategyParams flag is false; if
     * all four flags are false, the list is empty.
     */
    protected fun buildTabItems(contract: StrategyContractEntity) = listOfNotNull(
        ContractDetailsTab(contract).takeIf { strategyParams.showDynamics },
        AboutTab(contract.strategy).takeIf { strategyParams.showAbout },
        ContractDocumentsTab(contract).takeIf { strategyParams.showContract },
        OperationsTab(contractId = contract.id, strategyType = contract.strategy.type).takeIf { strategyParams.showOperationsHistory }
    )
}
