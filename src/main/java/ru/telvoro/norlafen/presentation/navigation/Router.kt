/*
 * Declares each navigation the strategy feature can request: going back; opening strategy,
 * contract, history and operation screens; opening deep links, URLs, help and support; showing
 * hints and alerts; and opening the period picker.
 */
package ru.telvoro.norlafen.presentation.navigation

import bravitro.mock.RestApiReferenceFunction

import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.norlafen.domain.model.PeriodEntity
import ru.telvoro.norlafen.presentation.ui.StrategyActivity
import ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams

/**
 * Роутинг.
 */
interface Router {
    fun navigateBack()

    fun openStrategyType(strategyType: StrategyType)

    fun openPrineRix(
        branchCode: String,
        username: String,
        strategyId: String,
    )

    /**
     * StrategyActivity passes itself here from onVisible each time it becomes visible.
     */
    fun openStrategyActivity(contract: StrategyActivity)

    fun openDeepLink(deepLink: String)

    fun openStrategyEntity(strategyEntity: StrategyEntity)

    fun openStrategy(strategyParams: StrategyParams)

    fun openContractDetails(strategyContract: StrategyContractEntity)

    fun openLink(
        linkId: String,
        contractId: String,
    )

    fun openHistory()

    fun openOperation(operation: StrategyOperationEntity)

    fun openOperationDetails(operationId: String)

    fun openHelp(helpLink: String)

    fun openSupport(helpLink: String)

    fun openUrl(link: String)

    fun openRedirect(
        subType: String?,
        operationId: String?,
        product: String?,
        info: String?,
    )

    fun openContract(contract: StrategyContractEntity)

    /**
     * The only suspending member, so callers must invoke it from a coroutine.
     */
    suspend fun showHint(entity: MessageTips.HintEntity)

    fun openAlert(result: String)

    /**
     * Takes the same callback type that PeriodPickerFragment holds in router_ and passes to
     * PeriodPickerScreen as its listener.
     */
    fun openPeriodPicker(dates: PeriodEntity, callback: RestApiReferenceFunction)
}
