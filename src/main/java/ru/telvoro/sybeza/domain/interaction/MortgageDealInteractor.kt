package ru.telvoro.sybeza.domain.interaction

/**
 * MortgageDealInteractor предоставляет функциональность для создания
 * сделок ипотечного кредитования.
 */
interface MortgageDealInteractor {

    /**
     * All three identifiers are plain Strings in this order, so a swapped argument still compiles.
     */
    suspend fun createMortgageDeal(loanNumber: String, dealId: String, productCode: String)
}
