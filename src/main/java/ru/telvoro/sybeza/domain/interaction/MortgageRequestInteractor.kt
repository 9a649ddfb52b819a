package ru.telvoro.sybeza.domain.interaction

import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity

/**
 * MortgageRequestInteractor предоставляет функциональность для работы
 * с ипотечными запросами.
 */
interface MortgageRequestInteractor {

    suspend fun sendMortgageRequest(mortgageRequest: MortgageRequestEntity)

    /**
     * This takes no arguments and returns Unit.
     */
    suspend fun observeRequest()
}
