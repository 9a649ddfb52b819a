/*
 * Lays a month out as a grid. days holds one EmptyDay for each leading weekday, then one DayCell
 * per day of the month, and weeks chunks that list into rows of seven. getDay and getWeekdayIndex
 * map a day number to its cell and its column through the same offset.
 */
package app.picker.state

import java.time.DayOfWeek
import ru.telvoro.alrazo.compose.widget.datePicker.v2.models.ViennaDatePickerDay

class Month2(
    val name: String,
    val year: String,
    val numDays: Int,
    val startDayOfWeek: DayOfWeek,
    val ordinal: Int
) {
    val days: List<ViennaDatePickerDay>
    /**
     * Computed from days on first access; init has filled days by the time any caller can reach
     * it.
     */
    val weeks = lazy { groupedDays }

    init {
        val list = mutableListOf<ViennaDatePickerDay>()
        // MONDAY (ordinal 0) adds no padding, while WEDNESDAY (ordinal 2) adds two, putting day 1
        // in column 2.
        repeat(startDayOfWeek.ordinal) { list.add(EmptyDay.empty) }
        for (i in 1..numDays) list += DayCell(i)
        days = list.toList()
    }

    private val groupedDays: List<List<ViennaDatePickerDay>>
        get() = days.chunked(7)
    /**
     * Returns null outside 1..numDays. With two leading blanks, day 10 is read from index 9 + 2 =
     * 11.
     */
    fun getDay(dayNumber: Int): DayCell? {
        if (dayNumber < 1 || dayNumber > numDays) return null
        val index = dayNumber - 1
        val deltaIndex = startDayOfWeek.ordinal + index
        return days[deltaIndex] as DayCell
    }

    /**
     * Gives the day's column, 0..6, in its row: day 10 with two blanks gives 11 % 7 = 4.
     */
    fun getWeekdayIndex(dayNumber: Int): Int? {
        if (dayNumber < 1 || dayNumber > numDays) return null
        val index = dayNumber - 1
        val deltaIndex = startDayOfWeek.ordinal + index
        return deltaIndex % 7
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Month2) return false
        if (name != other.name) return false
        if (year != other.year) return false
        if (numDays != other.numDays) return false
        if (startDayOfWeek != other.startDayOfWeek) return false
        if (ordinal != other.ordinal) return false
        // Also compares the day cells, and with them their current selection states.
        if (days != other.days) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + year.hashCode()
        result = 31 * result + numDays
        result = 31 * result + startDayOfWeek.hashCode()
        result = 31 * result + ordinal
        result = 31 * result + days.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViennaMonth(" +
                "name='$name', " +
                "year='$year', " +
                "numDays=$numDays, " +
                "startDayOfWeek=$startDayOfWeek, " +
                "ordinal=$ordinal, " +
                "days=$days" +
                ")"
    }
}
