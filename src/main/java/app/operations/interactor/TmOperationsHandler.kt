/*
 * Routes Tm strategy operations to operation flows. Open, refill, dissolve and withdraw each end
 * in a navigateToOperation call with the TM source, preceded by an analytics call with the
 * strategy title and id. Open and withdraw suspend because they may first wait on a router dialog
 * and can stop there, either navigating back or returning without starting a flow. Refill builds
 * StrategyOperationParams from the contract the same way the IIA handler does.
 */
package app.operations.interactor

import app.navigation.NavigationAction
import app.cylafen.screens.OperationScreen
import app.cylafen.screens.StrategyRefill
import app.cylafen.screens.StrategySignInfo
import app.cylafen.screens.StrategyTmDissolve
import app.cylafen.screens.StrategyTmAldaVia
import app.ui.helpers3.AppHelpers
import money.util.MoneyFactory
import operations.strategy.StrategyChoice
import analytics6.OperationSource
import ru.telvoro.rcapitalcommon.domain.entity.operations.OperationType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.evrilio.domain.interactor.TmOperationsInteractor
import ru.telvoro.evrilio.infrastructure.analytics.StrategyTmAnalytics
import ru.telvoro.evrilio.presentation.navigation.Router

internal class TmOperationsHandler(
    private val router: Router,
    private val analytics: StrategyTmAnalytics,
) : TmOperationsInteractor {

    override suspend fun executeTmOperation(strategy: StrategyOperationParams, isValid: Boolean, exceedLimitsAllowed: Boolean) {
        val screensChain: List<OperationScreen>
        // A failed validation, or permission to exceed limits, skips the account check and opens
        // the signing screen directly. Only a valid request that may not exceed limits asks the
        // user to choose.
        if (exceedLimitsAllowed || !isValid) {
            analytics.trackTmError(strategy.strategyTitle, strategy.strategyId)
            screensChain = listOf(StrategySignInfo(strategy))
            router.navigateToOperation(strategy.strategyId, screensChain, OperationSource.TM, OperationType.Tm.Open)
        } else {
            // The choice decides the outcome. Opening a new strategy leads to the same signing
            // screen as above, while choosing another one just navigates back without analytics.
            val userChoice = router.awaitAccountValidation()
            when (userChoice) {
                StrategyChoice.OPEN_NEW_STRATEGY -> {
                    analytics.trackTmError(strategy.strategyTitle, strategy.strategyId)
                    screensChain = listOf(StrategySignInfo(strategy))
                    router.navigateToOperation(strategy.strategyId, screensChain, OperationSource.TM, OperationType.Tm.Open)
                }
                StrategyChoice.CHOOSE_ANOTHER_STRATEGY -> router.navigateBack()
            }
        }
    }

    override fun openTmContract(strategy: StrategyContractEntity) {
        // hasDebt is derived as in the IIA refill: the debt amount, possibly null, goes to
        // AppHelpers.isPositive.
        val params = StrategyOperationParams(
            strategyId = strategy.strategy.id,
            strategyType = strategy.strategy.type,
            contractId = strategy.id,
            strategyTitle = strategy.strategy.title,
            hasDebt = strategy.additionalInvestment.debt?.bigDecimalAmount().let(AppHelpers::isPositive),
            strategyCurrency = strategy.strategy.currency,
        )
        analytics.trackTmError(strategy.strategy.title, strategy.strategy.id)
        router.navigateToOperation(
            strategyId = params.strategyId,
            screens = listOf(StrategyRefill(params)),
            operationSource = OperationSource.TM,
            operationType = OperationType.Tm.Refill,
        )
    }

    override fun cancelTmContract(strategy: StrategyContractEntity) {
        analytics.trackTmError(strategy.strategy.title, strategy.strategy.id)
        router.navigateToOperation(
            strategyId = strategy.strategy.id,
            screens = listOf(StrategyTmDissolve(strategy)),
            operationSource = OperationSource.TM,
            operationType = OperationType.Tm.Dissolve,
        )
    }

    override suspend fun fetchTmContract(strategy: StrategyContractEntity) {
        val properties = strategy.aldaVia.properties

        // The minimum withdrawal exceeds the maximum: only the minimum amount is shown
        if (properties != null && properties.min > properties.max) {
            // For min 5000 and max 3000 the dialog shows 5000 formatted in the strategy's
            // currency, and no flow starts whatever the input result.
            val amount = MoneyFactory.createMoney(amount = properties.min, currency = strategy.strategy.currency)
            router.awaitInputResult(amount.printAmountWithSymbol())
            return
        }

        // A pending operation needs confirmation first. Only BACK stops here; any other action
        // continues to the withdrawal.
        if (strategy.hasPending) {
            val continueAnyway = router.awaitFundConfirmation()
            if (continueAnyway == NavigationAction.BACK) return
        }

        analytics.trackTmError(strategy.strategy.title, strategy.strategy.id)
        router.navigateToOperation(
            strategyId = strategy.strategy.id,
            screens = listOf(StrategyTmAldaVia(strategy)),
            operationSource = OperationSource.TM,
            operationType = OperationType.Tm.Withdraw,
        )
    }
}
