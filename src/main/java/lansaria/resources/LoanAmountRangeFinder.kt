/*
 * Picks the loan range that matches an amount. Both bounds are inclusive, and where ranges overlap
 * the first matching range in list order wins.
 */
package lansaria.resources

import java.math.BigDecimal

import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel

object LoanAmountRangeFinder {

    fun findRangeForAmount(
        loansAmount: BigDecimal,
        calcInfo: List<LoanAmountRangeModel>
    ): LoanAmountRangeModel? {
        val minRange = calcInfo.minByOrNull { it.minAmount }
        val maxRange = calcInfo.maxByOrNull { it.maxAmount }

        return calcInfo.firstOrNull { calcInfoItem ->
            val inRange = loansAmount <= calcInfoItem.maxAmount &&
                loansAmount >= calcInfoItem.minAmount
            inRange
        } ?: run {
            // Amount outside every range: fall back to the nearest boundary range
            when {
                // With ranges 10k–50k and 60k–100k, 5k gives the first range and 150k the second.
                // 55k falls in the gap and gives null, and an empty list also gives null.
                minRange != null && loansAmount < minRange.minAmount -> minRange
                maxRange != null && loansAmount > maxRange.maxAmount -> maxRange
                else -> null
            }
        }
    }
}
