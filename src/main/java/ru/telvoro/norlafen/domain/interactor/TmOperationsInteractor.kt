/*
 * Declares three suspending loads keyed by a strategy contract; each returns Any?, so callers get
 * no typed result and must handle null.
 */
package ru.telvoro.norlafen.domain.interactor

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

interface TmOperationsInteractor {
    suspend fun loadTmOperations(contract: StrategyContractEntity): Any?
    suspend fun loadTmRequests(contract: StrategyContractEntity): Any?
    suspend fun loadTmHistory(contract: StrategyContractEntity): Any?
}
