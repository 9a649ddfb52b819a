/*
 * Declares a combined service for strategy contracts and fund screens. Its suspending methods
 * load, prepare, submit, confirm, sign or fetch documents for a contract, and each returns a
 * StrategyContractEntity that may be null. The operation methods likewise return
 * StrategyOperationParams that may be null. The non-suspending methods open fund forms or detail
 * screens, and observeOperations exposes a Flow whose element type is left unspecified. The
 * interface itself does not enforce any order among the contract steps.
 */
package ru.telvoro.evrilio

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams

interface EvriLioApi {

    suspend fun loadContractById(id: String): StrategyContractEntity?

    fun observeOperations(): Flow<*>

    suspend fun prepareContract(contract: StrategyContractEntity): StrategyContractEntity?

    suspend fun submitContract(contract: StrategyContractEntity): StrategyContractEntity?

    suspend fun confirmContract(contract: StrategyContractEntity): StrategyContractEntity?

    suspend fun signContract(contract: StrategyContractEntity): StrategyContractEntity?

    suspend fun launchStrategyOperation(
        params: StrategyOperationParams,
        byPath: Boolean,
        byPhone: Boolean
    ): StrategyOperationParams?

    suspend fun openStrategyOperation(params: StrategyOperationParams): StrategyOperationParams?

    suspend fun fetchContractDocs(contract: StrategyContractEntity): StrategyContractEntity?

    fun showFundDetails(
        fundDetails: FundDetailsEntity,
        analyticsData: FundFormAnalyticsData
    )

    fun openFundForm(
        fundId: String,
        fundCompanyId: String,
        analyticsData: FundFormAnalyticsData,
        isReinvest: Boolean,
        isReadOnlyOn: Boolean
    )

    /**
     * Takes the same arguments as showFundDetails, and the signatures alone do not tell the two
     * apart.
     */
    fun openFundDetailsScreen(
        fundDetails: FundDetailsEntity,
        analyticsData: FundFormAnalyticsData
    )

    fun clearCache()
}
