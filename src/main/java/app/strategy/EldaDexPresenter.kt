/*
 * Specializes EldaDexViewModel for one strategy screen. Both titles come from fixed string
 * resources, there is no withdrawal text and the Operations tab is disabled. Starting the flow,
 * showing details and opening an additional investment each send an analytics event. Navigation
 * runs in launched coroutines whose exceptions go to LoggerHolder.logException.
 */
package app.strategy

import app.dispatch9.CoroutinesDispatcherProvider
import app.errors.CoroutineErrorHandler
import app.investments.res.StringRes2
import app.logging2.LoggerHolder
import eldadex.tabs.About as AboutTab
import eldadex.tabs.Dynamics as ContractDetailsTab
import eldadex.tabs.Contract as ContractDocumentsTab
import eldadex.tabs.Operations as OperationsTab
import eldadex.tabs.StrategyTab
import app.strategy.tabs.EldaDexViewModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaV2Entity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.EldaDexEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.torravan.ConfigActions
import ru.telvoro.torravan.EvriLioActions
import ru.telvoro.torravan.domain.repo.strategy.EldaDexRepository
import ru.telvoro.torravan.infrastructure.analytics.StrategyIiaAnalytics
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams

internal class EldaDexPresenter(
    private val strategyParams: StrategyParams,
    private val resourceManager: ResourceManager,
    private val operationsActions: EvriLioActions,
    private val strategyAnalytics: StrategyIiaAnalytics,
    repository: EldaDexRepository,
    configActions: ConfigActions,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : EldaDexViewModel(strategyParams, repository, configActions, dispatcherProvider) {

    /**
     * The contract is ignored, so every contract gets the same title string.
     */
    override fun formatContractTitle(contract: StrategyContractEntity): String =
        resourceManager.getString(StringRes2.privoria_strategy_details_refill)

    override fun formatStrategyTitle(strategy: StrategyEntity): String =
        resourceManager.getString(StringRes2.privoria_strategy_details_invest)

    /**
     * Returns null whatever the contract and entity are.
     */
    override fun formatWithdrawalText(
        contract: StrategyContractEntity,
        entity: ContractAldaViaV2Entity?,
    ): String? = null

    /**
     * With no else branch, this when needs StrategyTab to be sealed with exactly these four cases,
     * so adding a fifth tab type stops this from compiling.
     */
    override fun isTabEnabled(tab: StrategyTab): Boolean = when (tab) {
        is OperationsTab -> false
        is ContractDetailsTab, is AboutTab, is ContractDocumentsTab -> true
    }

    /**
     * The ids come from the constructor's strategyParams, not from loaded entities.
     */
    override fun startFlow() {
        strategyAnalytics.trackIiaAction(
            strategyId = strategyParams.strategyId,
            contractId = strategyParams.contractId,
        )
    }

    /**
     * isActive is true exactly when the entity has a contract; without one, contractId is also
     * null.
     */
    override fun showDetails(eldaDex: EldaDexEntity) {
        strategyAnalytics.trackIiaResult(
            strategyId = eldaDex.id,
            contractId = eldaDex.contract?.id,
            strategyName = eldaDex.title,
            isActive = eldaDex.contract != null,
        )
    }

    /**
     * Deliberately does nothing for this screen.
     */
    override fun openAldaVia(contract: StrategyContractEntity) = Unit

    /**
     * The event is tracked before the coroutine launches, so it is recorded even if the navigation
     * later fails.
     */
    override fun openAdditionalInvestment(contract: StrategyContractEntity) {
        strategyAnalytics.trackIiaEvent(
            strategyId = contract.strategy.id,
            contractId = contract.id,
            strategyName = contract.strategy.title,
        )
        // Each failure is passed to the logger with an empty label map.
        val onError: (Throwable) -> Unit = LoggerHolder::logException
        launchCoroutine(
            CoroutineErrorHandler(
                onError = { onError(it) },
                exceptionLabels = { emptyMap() },
            ),
        ) {
            // If deeplinkAction is null, the safe call skips both open and the strategyDeeplink
            // call in its argument.
            operationsActions.deeplinkAction?.open(
                operationsActions.strategyDeeplink(contract.id),
            )
        }
    }

    override fun navigateToStrategy(strategy: StrategyEntity) {
        val onError: (Throwable) -> Unit = LoggerHolder::logException
        launchCoroutine(
            CoroutineErrorHandler(
                onError = { onError(it) },
                exceptionLabels = { emptyMap() },
            ),
        ) {
            // A null anywhere in this chain makes navigation a silent no-op.
            operationsActions.strategyActions?.openStrategyByIdAction?.open(strategy.id)
        }
    }
}
