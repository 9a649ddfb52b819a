package app.picker.state

/**
 * A day inside a selected range: whether it is drawn as a range end, as the first or the last day
 * of its row within the range, or in the middle of the range.
 */
class DaySelectionStyle(
    val isSelectionStartOrEnd: Boolean,
    val isRowRangeStart: Boolean,
    val isRowRangeEnd: Boolean,
    val isMidRange: Boolean,
) : SelectionState()
