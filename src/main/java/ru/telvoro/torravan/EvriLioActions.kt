/*
 * Contract that pairs suspending fetches for strategy contracts, their status, details, operations
 * and history with non-suspending fund actions for showing details, opening the buy form and
 * sending form analytics. The suspending methods must be called from a coroutine.
 */
package ru.telvoro.torravan

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity

interface EvriLioActions {
    suspend fun fetchStrategyContract(contract: StrategyContractEntity) : StrategyContractEntity

    /**
     * Returns a nullable Boolean, so callers must handle null as a third outcome besides true and
     * false.
     */
    suspend fun fetchStrategyStatus(contract: StrategyContractEntity) : Boolean?

    suspend fun fetchContractDetails(contract: StrategyContractEntity) : StrategyContractEntity

    /**
     * Returns a single page entity for the given params, while the other operation methods return
     * lists of operations directly.
     */
    suspend fun fetchOperationsPage(params: StrategyOperationParams) : CylaLiaPageEntity

    suspend fun fetchContractOperations(contract: StrategyContractEntity) : List<StrategyOperationEntity>

    /**
     * Both boolean flags are passed by the caller for each load; the interface sets no defaults
     * for them.
     */
    suspend fun loadCylaLia(params: StrategyOperationParams, withFilters: Boolean, withServiceOperations: Boolean) : List<StrategyOperationEntity>

    suspend fun fetchContractHistory(item: StrategyContractEntity) : CombinedStrategyHistory

    /**
     * Открыть страницу с деталями фонда.
     */
    fun showSelectedFundDetails(fundEntity: FundDetailsEntity, analyticsData: FundFormAnalyticsData)

    fun showBuyForm(fundId: String, fundName: String?, analyticsData: FundFormAnalyticsData, showBuyHeader: Boolean, allowEditFundData: Boolean)

    fun sendFundFormAnalytics(fundEntity: FundDetailsEntity, analyticsData: FundFormAnalyticsData)
}
