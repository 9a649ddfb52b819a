/*
 * Checks a proposed refill amount against the account balance and the fund's limit, and returns
 * the first error that applies or Valid.
 */
package app.cylafen.fund

import app.ui.helpers3.isZero
import java.math.BigDecimal
import ru.telvoro.ixveren.domain.entity.refill.IxroLorErrorEntity
import ru.telvoro.ixveren.domain.entity.refill.RefillableFundEntity
import ru.telvoro.ixveren.domain.interactor.IxroLorLimitsInteractor

class IxroLorLimitsInteractorImpl : IxroLorLimitsInteractor {

    /**
     * The limit is the fund's limits value as is, with no further calculation.
     */
    override fun calculateRefillLimit(fund: RefillableFundEntity): BigDecimal {
        return fund.limits
    }

    override fun validateRefill(
        fund: RefillableFundEntity,
        refillAmount: BigDecimal,
        accountBalance: BigDecimal,
    ): IxroLorErrorEntity {
        val refillLimit = calculateRefillLimit(fund)
        // Branches are tested in order, so with limit 100 and balance 50, an amount of 80 yields
        // ErrorInsufficientFunds rather than the limit error. A zero amount reaches the zero check
        // only when the balance is not negative and the limit is zero or below.
        return when {
            refillAmount > accountBalance -> IxroLorErrorEntity.ErrorInsufficientFunds
            refillAmount < refillLimit -> IxroLorErrorEntity.ErrorLowerLimitExceeded(refillLimit)
            refillAmount.isZero() -> IxroLorErrorEntity.ErrorZeroAmountIsNotAllowed
            else -> IxroLorErrorEntity.Valid
        }
    }
}
