/*
 * Chip event for a zero-amount chart item; unlike the nonzero variant, it holds only the unique
 * id, and equality and hashing use that id alone.
 */
package cashback.events

class OnZeroChartItemClick(val uniqueId: String) : ChipEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnZeroChartItemClick) return false

        if (uniqueId != other.uniqueId) return false

        return true
    }

    override fun hashCode(): Int = uniqueId.hashCode()

    override fun toString(): String {
        return "OnZeroChartItemClick(uniqueId=$uniqueId)"
    }
}
