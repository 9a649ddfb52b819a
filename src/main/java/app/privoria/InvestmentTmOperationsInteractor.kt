/*
 * Implements TmOperationsInteractor with three suspend methods, each mapped to a PrivoRiaActions
 * call of a different name: operations load partial withdraw info, requests load the operations
 * page, and history loads the strategy history.
 */
package app.privoria

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.norlafen.PrivoRiaActions
import ru.telvoro.norlafen.domain.interactor.TmOperationsInteractor

/**
 * Forwards each call unchanged to privoRiaActions.
 */
class InvestmentTmOperationsInteractor(
    val privoRiaActions: PrivoRiaActions,
) : TmOperationsInteractor {

    override suspend fun loadTmOperations(strategyContract: StrategyContractEntity) {
        privoRiaActions.loadPartialWithdrawInfo(strategyContract)
    }

    override suspend fun loadTmRequests(strategyContract: StrategyContractEntity) {
        privoRiaActions.loadOperationsPage(strategyContract)
    }

    override suspend fun loadTmHistory(strategyContract: StrategyContractEntity) {
        privoRiaActions.loadStrategyHistory(strategyContract)
    }
}
