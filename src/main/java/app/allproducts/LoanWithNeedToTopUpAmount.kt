/*
 * Pairs a loan with the amount it needs topped up, where null means no top-up; changes produce
 * copies.
 */
package app.allproducts

import java.math.BigDecimal

import ru.telvoro.businessmodel.loan.Loan

data class LoanWithNeedToTopUpAmount(
    val loan: Loan,
    val needToTopUp: BigDecimal?
) {
    fun withNeedToTopUp(needToTopUp: BigDecimal?): LoanWithNeedToTopUpAmount {
        return copy(needToTopUp = needToTopUp)
    }
}
