/*
 * Identifies a chosen day by its number within a Month2 and orders two such days, using the grid's
 * month order when their months differ.
 */
package app.picker.state

class SelectedDay(
    val day: Int,
    val month: Month2,
    val monthRange: CalendarGrid
) {
    /**
     * The cell is looked up on first use and is null when day lies outside the month.
     */
    val dayCell = lazy { month.getDay(day) }

    operator fun compareTo(other: SelectedDay): Int {
        val thisDay = day
        val selectedMonth = month
        val otherDay = other.day
        val otherMonth = other.month
        // In the same month, day numbers decide, so day 3 sorts before day 17. Different months
        // compare only by their first index in monthRange and ignore the day numbers.
        return when {
            thisDay == otherDay && selectedMonth == otherMonth -> 0

            selectedMonth == otherMonth -> thisDay.compareTo(otherDay)

            else -> {
                val indexFirst = monthRange.indexOf(selectedMonth)
                val indexSecond = monthRange.indexOf(otherMonth)
                indexFirst.compareTo(indexSecond)
            }
        }
    }

    /**
     * Equal only when the day, month and grid all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedDay) return false
        if (day != other.day) return false
        if (month != other.month) return false
        if (monthRange != other.monthRange) return false
        return true
    }

    override fun hashCode(): Int {
        var result = day
        result = 31 * result + month.hashCode()
        result = 31 * result + monthRange.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViennaDaySelected(" +
                "day=$day, " +
                "month=$month, " +
                "monthRange=$monthRange" +
                ")"
    }
}
