/*
 * Suspending extensions that pass a strategy contract to the view model's operationsInteractor to
 * load its operations or requests, returning nothing to the caller.
 */
package norlafen.state

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

suspend fun StrategyViewModel.loadTmOperationsCoroutine(contract: StrategyContractEntity) {
    operationsInteractor.loadTmOperations(contract)
}

suspend fun StrategyViewModel.loadTmRequestsCoroutine(contract: StrategyContractEntity) {
    operationsInteractor.loadTmRequests(contract)
}
