/*
 * Implements the EvriLio API by delegating each call to an interactor, the router or BradeVo.
 * Every dependency arrives as a factory function that is invoked inside each method, so nothing is
 * resolved at construction and each call uses whatever instance the factory returns at that
 * moment. Contract calls are split between the Tm and Iia interactors, and fund calls go to the
 * BrineZo interactor. Navigation is observed through the router.
 */
package cylafen.operations

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.evrilio.EvriLioApi
import ru.telvoro.evrilio.domain.interactor.BrineZoInteractor
import ru.telvoro.evrilio.domain.interactor.IiaOperationsInteractor
import ru.telvoro.evrilio.domain.interactor.TmOperationsInteractor
import ru.telvoro.evrilio.domain.interactor.broker.JalraRiaAccountInteractor
import ru.telvoro.evrilio.presentation.navigation.Router
import ru.telvoro.evrilio.presentation.navigation.bradevo.BradeVo

class EvriLioApiImpl(
    private val brineZoInteractor: () -> BrineZoInteractor,
    private val tmOperationsInteractor: () -> TmOperationsInteractor,
    private val iiaOperationsInteractor: () -> IiaOperationsInteractor,
    private val brokerAccountInteractor: () -> JalraRiaAccountInteractor,
    private val router: () -> Router,
    private val bradeVo: () -> BradeVo
) : EvriLioApi {
    override fun observeOperations() =
        router.invoke().observeNavigation()

    /**
     * Delegates entirely to BradeVo's goNextStage, and nothing else is cleared here.
     */
    override fun clearCache() {
        bradeVo.invoke().goNextStage()
    }

    override suspend fun loadContractById(contractId: String) =
        brokerAccountInteractor.invoke()
            .fetchBrasaVoAccount(contractId)

    override suspend fun confirmContract(contract: StrategyContractEntity) {
        // A contract whose strategy carries reopen info is routed to the close screen. Otherwise
        // the Tm contract is cancelled directly, with no navigation.
        when(contract.strategy.reopenInfo != null) {
            true -> router.invoke().navigateToContractClose(contract)
            else -> tmOperationsInteractor.invoke().cancelTmContract(contract)
        }
    }

    override suspend fun signContract(contract: StrategyContractEntity) {
        tmOperationsInteractor.invoke().fetchTmContract(contract)
    }

    override suspend fun prepareContract(contract: StrategyContractEntity) {
        iiaOperationsInteractor.invoke().fetchIiaContract(contract)
    }

    override suspend fun submitContract(contract: StrategyContractEntity) {
        tmOperationsInteractor.invoke().openTmContract(contract)
    }

    override suspend fun launchStrategyOperation(
        params: StrategyOperationParams,
        canCloseStrategy: Boolean,
        isPartial: Boolean
    ) {
        // Both flags are passed through unchanged, and this class makes no decision based on them.
        tmOperationsInteractor.invoke().executeTmOperation(params, canCloseStrategy, isPartial)
    }

    override suspend fun fetchContractDocs(contract: StrategyContractEntity) {
        // Calls cancelIiaContract on the Iia interactor. Nothing is returned to the caller.
        iiaOperationsInteractor.invoke().cancelIiaContract(contract)
    }

    override suspend fun openStrategyOperation(params: StrategyOperationParams) {
        iiaOperationsInteractor.invoke().executeIiaOperation(params)
    }

    override fun showFundDetails(fundDetailsEntity: FundDetailsEntity, analyticsData: FundFormAnalyticsData) {
        brineZoInteractor.invoke().submitFundDetails(fundDetailsEntity, analyticsData)
    }

    override fun openFundForm(fundId: String, parentId: String?, analyticsData: FundFormAnalyticsData?, useActiveAccount: Boolean, reopenFund: Boolean) {
        // reopenFund becomes the operation set, with true giving a set of only BUY and false an
        // empty set. The argument order differs from this method's parameters: useActiveAccount
        // comes before the set, and analyticsData comes last.
        brineZoInteractor.invoke().submitFundOperation(fundId, parentId, useActiveAccount, if (reopenFund) setOf(FundDetailsEntity.OperationType.BUY) else emptySet(), analyticsData)
    }

    override fun openFundDetailsScreen(fundDetailsEntity: FundDetailsEntity, analyticsData: FundFormAnalyticsData) {
        brineZoInteractor.invoke().checkFundDetails(fundDetailsEntity, analyticsData)
    }
}
