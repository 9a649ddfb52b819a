package app.picker.state

/**
 * Where the highlight of a run of days in one month begins and ends: the first day, the days that
 * close the first row and open the last one, the last day, and the extra row ends used when the
 * run does not fill its first or last row. [highlightStartToEnd] is true when the run spans whole
 * rows.
 */
internal class RangeHighlight(
    val highlightStartToEnd: Boolean,
    val startDay: Int,
    val rowStartEndDay: Int,
    val rangeStartInRowIndexStart: Int?,
    val rowEndStartDay: Int,
    val rangeEndInRowDayStart: Int,
    val rangeEndInRowIndexStart: Int?,
)
