/*
 * Declares the data-side counterparts of the TellaRexInteractor operations. Loading, declining,
 * accepting and installment acceptance return g_2, while the loan calculation, premium offers and
 * delta recalculation return n_2.
 */
package ru.telvoro.tellarex.domain.repo

import app.rx.operators.n_2

import java.math.BigDecimal

import ru.telvoro.tellarex.domain.entity.InstallmentRequest
import ru.telvoro.tellarex.domain.entity.TellaRexEntity

import xo.g_2

interface TellaRexRepository {

    fun loadProposition(): g_2<TellaRexEntity>

    /**
     * Unlike loadProposition, the element type here is nullable, so a lookup by id may yield no
     * entity.
     */
    fun loadPropositionById(id: Int): g_2<TellaRexEntity?>

    fun declineProposition(id: Int): g_2<*>

    fun acceptProposition(id: Int): g_2<*>

    fun installmentPropositionAccept(request: InstallmentRequest): g_2<*>

    fun calculateLoan(id: Int, term: Int, percentOnBalance: BigDecimal): n_2<BigDecimal>

    fun getPremiumOffers(): n_2<*>

    fun recalculateLoanWithDelta(
        amount: BigDecimal,
        term: Int,
        rate: BigDecimal,
        type: String,
        delta: BigDecimal
    ): n_2<*>

}
