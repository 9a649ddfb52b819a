/*
 * Declares the domain operations on propositions: loading all of them or one by id, declining,
 * accepting, accepting an installment request, and the loan and premium-offer calculations.
 */
package ru.telvoro.tellarex.domain.interactor

import java.math.BigDecimal

import qo.b
import qo.m

import ru.telvoro.tellarex.domain.entity.InstallmentRequest

interface TellaRexInteractor {

    fun loadProposition(): b

    fun loadPropositionById(id: Int): b

    fun declineProposition(id: Int): b

    fun acceptProposition(id: Int): b

    fun installmentPropositionAccept(request: InstallmentRequest): b

    /**
     * Takes a proposition id, a term and a percent on balance, and yields a single BigDecimal
     * result.
     */
    fun calculateLoan(id: Int, term: Int, percentOnBalance: BigDecimal): m<BigDecimal>

    fun getPremiumOffers(): m<*>

    fun recalculateLoanWithDelta(
        amount: BigDecimal,
        term: Int,
        rate: BigDecimal,
        type: String,
        delta: BigDecimal
    ): m<*>

}
