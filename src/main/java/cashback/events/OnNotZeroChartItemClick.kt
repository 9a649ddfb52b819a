/*
 * Chip event for a chart item with a nonzero amount, holding an id, cashback amount, month and
 * subtitle; equality requires all four to match.
 */
package cashback.events

import app.cashback.state.Subtitle
import java.math.BigDecimal
import java.time.LocalDate

class OnNotZeroChartItemClick(
    val uniqueId: String,
    val cashbackAmount: BigDecimal,
    val month: LocalDate,
    val subtitle: Subtitle,
) : ChipEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnNotZeroChartItemClick) return false

        if (uniqueId != other.uniqueId) return false
        // BigDecimal equality also compares scale, so amounts of 1.0 and 1.00 make the events
        // unequal.
        if (cashbackAmount != other.cashbackAmount) return false
        if (month != other.month) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    /**
     * Combines the same four fields in the same order with multiplier 31, so equal events always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = uniqueId.hashCode()
        result = 31 * result + cashbackAmount.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnNotZeroChartItemClick(uniqueId=$uniqueId, cashbackAmount=$cashbackAmount, month=$month, subtitle=$subtitle)"
    }
}
