/*
 * Fills in the hooks of EldaDexViewModel for the strategy details screen. It builds the strategy,
 * refill and withdrawal texts, decides which tabs are enabled, and reports view, result, error and
 * refill analytics. Contract actions are forwarded to EvriLioActions inside launchCoroutine. Each
 * of the three launches gets an RmExceptionConsumer of the same shape, which differs only in the
 * EventHandlerReference argument.
 */
package app.strategy.details

import app.chart.state.ErrorConsumerAdapter
import app.dispatch9.CoroutinesDispatcherProvider
import app.errors2.RmExceptionConsumer
import app.investments.res.StringRes
import app.logging2.LoggerHolder
import app.numbers.isPositive
import app.strategy.tabs.EldaDexViewModel
import app.ui.helpers3.AppHelpers
import carddetails.EventHandlerReference
import money.util.MoneyFactory
import cylafen.analytics3.StrategyTmAnalyticsImpl
import ru.telvoro.businessmodel.cylafen.strategy.StrategySourceScreen
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaV2Entity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.EldaDexEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.torravan.ConfigActions
import ru.telvoro.torravan.EvriLioActions
import ru.telvoro.torravan.domain.repo.strategy.EldaDexRepository
import ru.telvoro.torravan.infrastructure.analytics.StrategyTmAnalytics
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import eldadex.tabs.About as AboutTab
import eldadex.tabs.Dynamics as ContractDetailsTab
import eldadex.tabs.Contract as ContractDocumentsTab
import eldadex.tabs.Operations as OperationsTab
import eldadex.tabs.StrategyTab
import state.reducers.StateUpdateFunction
import java.math.BigDecimal

class EldaDexPresenter(
    internal val strategyParams: StrategyParams,
    private val resourceManager: ResourceManager,
    private val operationsActions: EvriLioActions,
    strategyTmAnalytics: StrategyTmAnalyticsImpl,
    repository: EldaDexRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
    private val configActions: ConfigActions
) : EldaDexViewModel(strategyParams, repository, configActions, dispatcherProvider) {

    /**
     * Exposes the constructor's concrete StrategyTmAnalyticsImpl through the StrategyTmAnalytics
     * type. The init block still reaches amplitudeActions through the concrete parameter.
     */
    val analytics: StrategyTmAnalytics = strategyTmAnalytics

    init {
        // Reports that the strategy screen was viewed
        val name = strategyParams.strategyTitle ?: ""
        // A missing title or source is sent as an empty string rather than null. For example, a
        // null source gives "source" to "".
        val source = strategyParams.source
        strategyTmAnalytics.amplitudeActions.sendEvent(
            "broker_security_view",
            mapOf(
                "security_type" to "strategy_tm",
                "name" to name,
                "source" to (source?.screen ?: "")
            )
        )
    }

    /**
     * The strategy argument is unused, so every strategy gets the same fixed title.
     */
    override fun formatStrategyTitle(strategy: StrategyEntity): String {
        return resourceManager.getString(StringRes.privoria_strategy_details_invest)
    }

    /**
     * Returns null, which means no refill action, unless additional investment is available or the
     * contract carries a positive debt.
     */
    override fun formatContractTitle(contract: StrategyContractEntity): String? {
        val hasDebt = contract.additionalInvestment.debt?.bigDecimalAmount().isPositive()
        val canRefill = contract.additionalInvestment.available || hasDebt
        if (!canRefill) {
            return null
        }
        // If no minimum is set, a zero amount in the contract's cost currency stands in. Zero is
        // not positive, so the plain refill text is chosen.
        val minimum = contract.additionalInvestment.minimum
            ?: MoneyFactory.createMoney(BigDecimal.ZERO, contract.cost.currency())
        val hasMinimum = minimum.bigDecimalAmount().isPositive()
        // The amount is shown only for a positive minimum, no debt and withdrawal unavailable. For
        // example, a minimum of 1000 with zero debt gives the min-amount text, while the same
        // contract with a debt of 50 gives the plain text.
        val showMinAmount = hasMinimum && !hasDebt && !contract.aldaVia.available
        return if (showMinAmount) {
            resourceManager.getFormattedString(
                StringRes.privoria_strategy_details_refill_min_amount,
                minimum.printAmountWithSymbol(AppHelpers.createWholeNumberFormat())
            )
        } else {
            resourceManager.getString(StringRes.privoria_strategy_details_refill)
        }
    }

    override fun formatWithdrawalText(
        contract: StrategyContractEntity,
        entity: ContractAldaViaV2Entity?
    ): String? {
        // With the fund flag on, availability comes from the V2 entity, and a null entity counts
        // as unavailable. Otherwise it comes from contract.aldaVia.available.
        val available = when {
            configActions.isFundEnabled() -> entity?.isWithdrawalAvailable == true
            else -> contract.aldaVia.available
        }
        return when {
            available -> resourceManager.getString(
                StringRes.privoria_strategy_details_partial_withdraw
            )
            else -> null
        }
    }

    /**
     * The when has no else, so a new StrategyTab subtype must be added here. Only the Operations
     * tab is disabled.
     */
    override fun isTabEnabled(tab: StrategyTab): Boolean {
        return when (tab) {
            is ContractDetailsTab -> true
            is AboutTab -> true
            is ContractDocumentsTab -> true
            is OperationsTab -> false
        }
    }

    /**
     * Sends the ids held in strategyParams to analytics, because no loaded entity is passed in. It
     * shows nothing itself.
     */
    override fun showError() {
        analytics.trackTmAction(strategyParams.strategyId, strategyParams.contractId)
    }

    /**
     * isOpenForInvest is true exactly when a contract exists. Without one, contractId is null.
     */
    override fun showDetails(eldaDex: EldaDexEntity) {
        analytics.trackTmResult(
            title = eldaDex.title,
            strategyId = eldaDex.id,
            contractId = eldaDex.contract?.id,
            isOpenForInvest = eldaDex.contract != null
        )
    }

    override fun openAldaVia(contract: StrategyContractEntity) {
        // Error handling context for the launched coroutine
        val onError = EventHandlerReference(LoggerHolder, 9)
        // The fetch runs inside launchCoroutine with the consumer wrapped around onError.
        launchCoroutine(RmExceptionConsumer(ErrorConsumerAdapter(1, onError), StateUpdateFunction(22))) {
            operationsActions.fetchContractOperations(contract)
        }
    }

    override fun openAdditionalInvestment(contract: StrategyContractEntity) {
        // The event is tracked before the coroutine starts, so it is recorded whether or not the
        // fetch succeeds.
        analytics.trackTmEvent(
            strategyId = contract.strategy.id,
            contractId = contract.id,
            title = contract.strategy.title
        )
        val onError = EventHandlerReference(LoggerHolder, 10)
        launchCoroutine(RmExceptionConsumer(ErrorConsumerAdapter(1, onError), StateUpdateFunction(22))) {
            operationsActions.fetchContractDetails(contract)
        }
    }

    override fun navigateToStrategy(strategy: StrategyEntity) {
        val onError = EventHandlerReference(LoggerHolder, 11)
        launchCoroutine(RmExceptionConsumer(ErrorConsumerAdapter(1, onError), StateUpdateFunction(22))) {
            // Builds fresh params for the target strategy, with STRATEGY_DETAILS as their source
            // screen.
            val params = StrategyParams(strategy, StrategySourceScreen.STRATEGY_DETAILS)
            operationsActions.observeEldaDex(params)
        }
    }
}
