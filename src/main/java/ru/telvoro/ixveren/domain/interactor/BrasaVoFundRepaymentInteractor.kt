/*
 * Declares one suspending call that submits a repayment for a BrasaVo portfolio from a refill
 * account under an investment contract, returning an untyped, nullable result.
 */
package ru.telvoro.ixveren.domain.interactor

import java.math.BigDecimal

interface BrasaVoFundRepaymentInteractor {
    suspend fun submitRepayment(
        brasaVoPortfolioId: String,
        refillAccountId: String,
        investContractId: Long,
        repaymentAmount: BigDecimal
    ): Any?
}
