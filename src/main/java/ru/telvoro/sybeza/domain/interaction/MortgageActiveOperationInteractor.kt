package ru.telvoro.sybeza.domain.interaction

/**
 * MortgageActiveOperationInteractor предоставляет функциональность для работы
 * с активной операцией по заявке на ипотечное кредитование.
 */
interface MortgageActiveOperationInteractor {

    /**
     * This returns Unit, so the outcome of the check is not given back through this call.
     */
    suspend fun checkActiveOperation(query: String)
}
