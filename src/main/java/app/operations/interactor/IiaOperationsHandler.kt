/*
 * Starts the refill, open and close flows for IIA strategy contracts through the router, recording
 * the strategy title in analytics before each navigation. Refill first checks the contract's
 * additional-investment limits and may instead end the flow with a dialog. Open waits for a
 * confirmation before showing the signing screen, and close goes straight to its screen.
 */
package app.operations.interactor

import app.cylafen.screens.StrategyIiaClose
import app.cylafen.screens.StrategyRefill
import app.cylafen.screens.StrategySignInfo
import app.ui.helpers3.AppHelpers
import analytics6.OperationSource
import ru.telvoro.rcapitalcommon.domain.entity.operations.OperationType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.evrilio.domain.interactor.IiaOperationsInteractor
import ru.telvoro.evrilio.infrastructure.analytics.StrategyIiaAnalytics
import ru.telvoro.evrilio.presentation.navigation.Router

internal class IiaOperationsHandler(
    private val router: Router,
    private val analytics: StrategyIiaAnalytics,
) : IiaOperationsInteractor {

    override suspend fun fetchIiaContract(strategy: StrategyContractEntity) {
        val minimum = strategy.additionalInvestment.minimum?.bigDecimalAmount()
        val maximum = strategy.additionalInvestment.maximum?.bigDecimalAmount()
        // Only a present maximum equal to zero counts; a null maximum yields false.
        val maximumIsZero = maximum?.run(AppHelpers::isZero) == true
        // Limits are invalid only when both bounds are present and the maximum is below the
        // minimum, for example minimum 1000 and maximum 500. A missing bound never blocks the
        // flow.
        val invalidLimits = minimum.run { this != null && maximum != null && maximum < this }
        // No refill is possible within these limits: show the dialog and leave the flow
        if (maximumIsZero || invalidLimits) {
            router.awaitDialogResult()
            router.closeFlow()
            return
        }
        // hasDebt comes from AppHelpers.isPositive applied to the debt amount, which is passed as
        // is even when there is no debt.
        val operationParams = StrategyOperationParams(
            strategyId = strategy.strategy.id,
            strategyType = strategy.strategy.type,
            contractId = strategy.id,
            strategyTitle = strategy.strategy.title,
            hasDebt = strategy.additionalInvestment.debt?.bigDecimalAmount().let(AppHelpers::isPositive),
            strategyCurrency = strategy.strategy.currency,
        )
        analytics.trackIiaContractOpened(operationParams.strategyTitle)
        router.navigateToOperation(
            strategyId = operationParams.strategyId,
            screens = listOf(StrategyRefill(operationParams)),
            operationSource = OperationSource.IIA,
            operationType = OperationType.Iia.Refill,
        )
    }

    override suspend fun executeIiaOperation(strategy: StrategyOperationParams) {
        analytics.trackIiaContractOpened(strategy.strategyTitle)
        // The signing screen opens only after awaitConfirmation returns; its result is not
        // inspected.
        router.awaitConfirmation()
        router.navigateToOperation(
            strategyId = strategy.strategyId,
            screens = listOf(StrategySignInfo(strategy)),
            operationSource = OperationSource.IIA,
            operationType = OperationType.Iia.Open,
        )
    }

    override fun cancelIiaContract(strategy: StrategyContractEntity) {
        analytics.trackIiaContractOpened(strategy.strategy.title)
        router.navigateToOperation(
            strategyId = strategy.strategy.id,
            screens = listOf(StrategyIiaClose(strategy)),
            operationSource = OperationSource.IIA,
            operationType = OperationType.Iia.Close,
        )
    }
}
