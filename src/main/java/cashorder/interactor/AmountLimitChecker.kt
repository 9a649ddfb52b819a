/*
 * Checks cash order amounts against the minimum and maximum limits held in a CurrencyAtmModel, and
 * combines or compares nullable limit values. The minimum and maximum lookups choose branch, ATM
 * or combined limits by the same flag order, and a missing limit means that bound is not enforced.
 */
package cashorder.interactor

import java.math.BigDecimal
import kotlin.math.max
import kotlin.math.min
import ru.telvoro.cashorder.domain.interactor.AmountInteractor
import ru.telvoro.cashorder.presentation.model.CurrencyAtmModel

class AmountLimitChecker : AmountInteractor {
    override fun isAmountValid(amount: BigDecimal, model: CurrencyAtmModel, fromAtm: Boolean, isAtmPossible: Boolean): Boolean {
        val limit = getAmountLimitMin(model, isAtmPossible, fromAtm)
        // longValueExact throws ArithmeticException for an amount with a fractional part or
        // outside the Long range. Example: minimum 1000 and amount 500 give false.
        return limit == null || amount.longValueExact() >= limit
    }

    private fun getAmountLimitMin(model: CurrencyAtmModel?, isAtmPossible: Boolean, fromAtm: Boolean) =
        if (isAtmPossible) {
            val branchLimitMin = model?.minLimitBranch
            val atmLimitMin = model?.minLimitAtm
            when {
                branchLimitMin == null -> atmLimitMin
                atmLimitMin == null -> branchLimitMin
                else -> min(branchLimitMin, atmLimitMin)
            }
        } else if (fromAtm && model != null && model.isAtmPossible) {
            model.minLimitAtm
        } else {
            model?.minLimitBranch
        }

    override fun isBelowLimit(lower: Long?, current: Long): Boolean {
        // True only when a lower bound exists and current is strictly greater than it; equal
        // values give false.
        return lower != null && current > lower
    }

    override fun isAboveLimit(upper: Long?, current: Long): Boolean {
        return upper != null && current < upper
    }

    override fun isAmountInRange(amount: BigDecimal, model: CurrencyAtmModel, fromAtm: Boolean, isAtmPossible: Boolean): Boolean {
        val limit = getAmountLimitMax(model, isAtmPossible, fromAtm)
        return limit == null || amount.longValueExact() <= limit
    }

    private fun getAmountLimitMax(model: CurrencyAtmModel?, isAtmPossible: Boolean, fromAtm: Boolean) =
        if (isAtmPossible) {
            val branchLimitMax = model?.maxLimitBranch
            val atmLimitMax = model?.maxLimitAtm
            // Mirrors the minimum lookup but takes the larger limit: branch 50000 and ATM 20000
            // give 50000.
            when {
                branchLimitMax == null -> atmLimitMax
                atmLimitMax == null -> branchLimitMax
                else -> max(branchLimitMax, atmLimitMax)
            }
        } else if (fromAtm && model != null && model.isAtmPossible) {
            model.maxLimitAtm
        } else {
            model?.maxLimitBranch
        }

    /**
     * Minimum that tolerates nulls: a null side yields the other, both null yield null; the
     * Boolean is ignored.
     */
    override fun chooseMinLimit(current: Long?, new: Long?, unused: Boolean): Long? {
        return when {
            current == null -> new
            new == null -> current
            else -> min(current, new)
        }
    }

    override fun chooseMaxLimit(current: Long?, new: Long?, unused: Boolean): Long? {
        return when {
            current == null -> new
            new == null -> current
            else -> max(current, new)
        }
    }

    override fun isWithinLimits(min: Long?, max: Long?, value: Long): Boolean {
        // Both bounds are required, so a null on either side gives false; bounds are inclusive,
        // e.g. min 100, max 500 and value 500 give true.
        return min != null && max != null && value >= min && value <= max
    }
}
