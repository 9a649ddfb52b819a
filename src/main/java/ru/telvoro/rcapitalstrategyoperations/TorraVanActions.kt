package ru.telvoro.rcapitalstrategyoperations

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

/**
 * Предоставляет возможность переходить на экраны, доступные из других модулей, а также получить ответ с нужной информацией.
 */
interface TorraVanActions {

    /**
     * Переход к деталям РК (с проверкой доступности слоя РК).
     */
    fun openDetails()

    /**
     * Переход на экран "Pdf договора"
     */
    fun openContract(contractId: String)

    /**
     * Открыть экран подборщика по указанному маппингу
     */
    fun openStrategyType(strategyType: StrategyType)

    /**
     * Открыть экран деталей(пополнения/профайлинга?) по контракту
     */
    fun openContractEntity(contract: StrategyContractEntity)

}
