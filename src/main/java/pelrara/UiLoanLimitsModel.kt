package pelrara

import java.math.BigDecimal

/**
 * UI model for data Ui open loan configuration view
 *
 * @param maxTerm - maximum allowed loan term value
 * @param minTerm - minimal allowed loan term value
 * @param maxAmount - maximum allowed loan amount
 * @param minAmount - minimum allowed loan amount
 */
class UiLoanLimitsModel(
    val maxTerm: Int,
    val minTerm: Int,
    val maxAmount: BigDecimal,
    val minAmount: BigDecimal
) {
    /**
     * The steps and currency symbol are fixed per class, not passed in, so every instance has the
     * same values.
     */
    val amountStep: Int = 1000
    val termStep: Int = 1
    val currencySymbol: String = "\u20bd"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiLoanLimitsModel) return false
        // BigDecimal equality includes scale, so 1000 and 1000.00 make models unequal. The steps
        // are left out of the comparison because they never differ.
        return maxAmount == other.maxAmount &&
            minAmount == other.minAmount &&
            maxTerm == other.maxTerm &&
            minTerm == other.minTerm &&
            currencySymbol == other.currencySymbol
    }

    override fun hashCode(): Int {
        var result = maxAmount.hashCode()
        // Standard 31-multiplier combination. Including the constant steps does not change which
        // models collide.
        result = result * 31 + minAmount.hashCode()
        result = result * 31 + amountStep.hashCode()
        result = result * 31 + maxTerm.hashCode()
        result = result * 31 + minTerm.hashCode()
        result = result * 31 + termStep.hashCode()
        result = result * 31 + currencySymbol.hashCode()
        return result
    }

    override fun toString(): String =
        "UiLoanLimitsModel(maxAmount=$maxAmount, minAmount=$minAmount, amountStep=$amountStep, maxTerm=$maxTerm, " +
            "minTerm=$minTerm, termStep=$termStep, currencySymbol=$currencySymbol)"
}
