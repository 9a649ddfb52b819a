/*
 * Keeps a date range across the months of a CalendarGrid and sets each day cell's selection state
 * to match it. selectDate is the entry point. The first pick stores a lone start. A second,
 * different pick orders the two days and passes them to applyRange. A pick made while both ends
 * are set first resets every painted cell, then recurses as a fresh first pick. applyRange splits
 * a range into one piece per month, and markDays styles each piece, marking the endpoint cells and
 * storing startDay and endDay. All three methods share that Compose state, and
 * monthRange.setHasSelection is updated after every pick.
 */
package app.picker.state

import androidx.compose.runtime.mutableStateOf

/**
 * monthRange must hold every month a selection can touch, in calendar order, because month
 * positions come from indexOf on it.
 */
class DateRangeSelector(val monthRange: CalendarGrid) {
    /**
     * The earlier chosen day or null; it is written at applyRange and markDays and cleared by
     * selectDate's reset branch.
     */
    val startDay = mutableStateOf<SelectedDay?>(null)
    val endDay = mutableStateOf<SelectedDay?>(null)
    fun selectDate(newDate: SelectedDay) {
        val startDate = getStartDate()
        val endDate = getEndDate()
        // Nothing is chosen yet, so newDate becomes a lone start with no end.
        if (startDate == null && endDate == null) {
            applyRange(newDate, null)
        } else if (startDate != null && endDate != null) {
            val endDay = endDate.day
            val endMonth = endDate.month
            val startDay = startDate.day
            val startMonth = startDate.month
            val unselectedState = ChoiceState.unselected
            if (startMonth == endMonth) {
                (startDay..endDay).forEach { day ->
                    startMonth.getDay(day)?.setState(unselectedState)
                }
            } else {
                (startDay..startMonth.numDays).forEach { day ->
                    startMonth.getDay(day)?.setState(unselectedState)
                }
                // With the start month at index 2 and the end month at index 5, the loop below
                // clears indices 3 and 4 entirely.
                val startMonthIndex = monthRange.indexOf(startMonth)
                val endMonthIndex = monthRange.lastIndexOf(endMonth)
                for (monthIndex in startMonthIndex + 1 until endMonthIndex) {
                    val monthInRange = monthRange[monthIndex]
                    (1..monthInRange.numDays).forEach { day ->
                        monthInRange.getDay(day)?.setState(unselectedState)
                    }
                }
                (1..endDay).forEach { day ->
                    endMonth.getDay(day)?.setState(unselectedState)
                }
            }
            // The endpoints are reset again through their own cached cells and the stored days are
            // cleared, so the recursive call sees the empty case.
            startDate.dayCell.value?.setState(unselectedState)
            this.startDay.value = null
            endDate.dayCell.value?.setState(unselectedState)
            this.endDay.value = null
            monthRange.setHasSelection(false)
            // Recurses once: with both ends now null it takes the first branch and stores newDate
            // as the new lone start.
            selectDate(newDate)
        } else if (startDate == null) {
            requireNotNull(endDate)
            if (newDate < endDate) {
                applyRange(newDate, endDate)
            } else if (newDate > endDate) {
                applyRange(endDate, newDate)
            }
        } else if (endDate == null) {
            requireNotNull(startDate)
            if (newDate < startDate) {
                applyRange(newDate, startDate)
            } else if (newDate > startDate) {
                applyRange(startDate, newDate)
            }
        }
        // Reports whether either end is set. After the reset branch this is true again, because
        // the recursion stored a new start.
        monthRange.setHasSelection(getStartDate() != null || getEndDate() != null)
    }

    fun getStartDate() = startDay.value
    fun getEndDate() = endDay.value
    /**
     * Expects startDate to be no later than endDate. With no end, this only records the start and
     * gives its cell NoneState.none. Otherwise each month touched gets one markDays call, and a
     * null endpoint stops that edge from being styled as a range end.
     */
    fun applyRange(startDate: SelectedDay, endDate: SelectedDay?) {
        if (endDate == null) {
            startDay.value = startDate
            getStartDate()?.dayCell?.value?.setState(NoneState.none)
            return
        }
        val endDay = endDate.day
        val endMonth = endDate.month
        val startDay = startDate.day
        val startMonth = startDate.month
        if (startMonth == endMonth) {
            markDays(startMonth, startDay..endDay, startDate, endDate)
        } else {
            // The start month runs from the start day to its last day, the end month from day 1 to
            // the end day.
            markDays(startMonth, startDay..startMonth.numDays, startDate, null)
            val startMonthIndex = monthRange.indexOf(startMonth)
            val endMonthIndex = monthRange.indexOf(endMonth)
            for (monthIndex in startMonthIndex+1 until endMonthIndex) {
                val monthInRange = monthRange[monthIndex]
                // Months between the two ends get no endpoints, so every day in them is styled as
                // interior.
                markDays(monthInRange, 1..monthInRange.numDays, null, null)
            }
            markDays(endMonth, 1..endDay, null, endDate)
        }
    }

    /**
     * Styles one month's slice of a range. Endpoint cells get PrimaryFlags or SecondaryFlags; the
     * other days get a DaySelectionStyle based on where they sit in the rows the slice covers.
     * Column indices 0..6 come from getWeekdayIndex.
     */
    fun markDays(
        month: Month2,
        daysRange: IntRange,
        firstDaySelected: SelectedDay?,
        lastDaySelected: SelectedDay?,
    ) {
        // This is one less than the slice length: 1..10 gives 9, so each daysInRow > 7 check below
        // needs at least nine days.
        val daysInRow = daysRange.last - daysRange.first
        // True when the first selected day is in column 6; the range then continues on the next
        // row.
        val previousRowShouldHighlightEnd = firstDaySelected != null
                && month.getWeekdayIndex(firstDaySelected.day) == 6
        firstDaySelected?.let { d ->
            month.getDay(d.day)?.setState(
                PrimaryFlags(
                    false,
                    !previousRowShouldHighlightEnd,
                    !previousRowShouldHighlightEnd,
                    month.getWeekdayIndex(d.day) == 0 && daysInRow > 7
                )
            )
            startDay.value = firstDaySelected
        }
        // True when the last selected day is in column 0, so the range's final row holds only that
        // day.
        val nextRowShouldHighlightStart = lastDaySelected != null
                && month.getWeekdayIndex(lastDaySelected.day) == 0
        lastDaySelected?.let { d ->
            month.getDay(d.day)?.setState(
                SecondaryFlags(
                    !nextRowShouldHighlightStart,
                    month.getWeekdayIndex(d.day) == 6 && daysInRow > 7,
                    false,
                    !nextRowShouldHighlightStart
                )
            )
            endDay.value = lastDaySelected
        }
        // Interior days are found by trimming the first day when it sits in column 6 and the last
        // when it sits in column 0. For 5..20 with day 5 in column 6, this gives 6..20.
        val daysList = daysRange.run {
            if (previousRowShouldHighlightEnd) {
                this.first+1..this.last
            } else {
                this.first..this.last
            }
        }.run {
            if (nextRowShouldHighlightStart) {
                this.first.rangeTo(this.last-1)
            } else {
                this.first.rangeTo(this.last)
            }
        }
        // Stops before the interior styling when a trimmed bound lies below zero or above numDays.
        if (daysList.first < 0 || daysList.last < 0 || daysList.first > month.numDays || daysList.last > month.numDays) return
        // weeks holding the first and the last day of the range
        val startWeekIndex = (daysList.first - 1 + month.startDayOfWeek.ordinal) / 7
        // The row index counts the leading blank cells: with startDayOfWeek ordinal 3, day 5 sits
        // at grid index 7, which is row 1.
        val endWeekIndex = (daysList.last - 1 + month.startDayOfWeek.ordinal) / 7
        val startWeek = month.weeks.value[startWeekIndex]
        val endWeek = month.weeks.value[endWeekIndex]
        // These markers are compared with each interior day's number to pick its style flags.
        val isHasSpaceAroundRange =
            if (startWeek != endWeek) {
                // Rows more than one apart, or seven or more days between the ends, count as a
                // span across several rows.
                val spansSeveralRows = endWeekIndex - startWeekIndex > 1 || daysList.last - daysList.first >= 7
                // This is the last day in the start row, where the first row's strip ends.
                val rowStartEndDay = (startWeek.last { it is DayCell } as DayCell).dayOfMonth
                // When the slice starts after column 0, the first day of the next row is also
                // marked as a selection start.
                val rangeStartInRowIndexStart = month.getDay(daysList.first)!!.let {
                    val startRowHasEmptySpaceToStart = startWeek.indexOf(it) > 0
                    if (startRowHasEmptySpaceToStart) {
                        ((month.weeks.value[startWeekIndex + 1].first() as DayCell).dayOfMonth)
                    } else {
                        null
                    }
                }
                // This is the first day in the end row, where the last row's strip begins.
                val rowEndStartDay = (endWeek.firstOrNull { it is DayCell } as DayCell).dayOfMonth
                // When the slice ends before column 6, the last day of the previous row is marked
                // too.
                val rangeEndInRowIndexStart = month.getDay(daysList.last)!!.let {
                    val rowHasEmptySpaceToEnd = endWeek.indexOf(it) < 6
                    if (rowHasEmptySpaceToEnd) {
                        ((month.weeks.value[endWeekIndex - 1].last() as DayCell).dayOfMonth)
                    } else {
                        null
                    }
                }
                RangeHighlight(
                    highlightStartToEnd = spansSeveralRows,
                    startDay = daysList.first,
                    rowStartEndDay = rowStartEndDay,
                    rangeStartInRowIndexStart = rangeStartInRowIndexStart,
                    rowEndStartDay = rowEndStartDay,
                    rangeEndInRowDayStart = daysList.last,
                    rangeEndInRowIndexStart = rangeEndInRowIndexStart
                )
            } else {
                // Within a single row, the slice's first and last days are the only edges.
                val startDay = daysList.first
                val endDay = daysList.last
                RangeHighlight(
                    highlightStartToEnd = false,
                    startDay = startDay,
                    rowStartEndDay = endDay,
                    rangeStartInRowIndexStart = null,
                    rowEndStartDay = startDay,
                    rangeEndInRowDayStart = endDay,
                    rangeEndInRowIndexStart = null
                )
            }
        // Leaves out an endpoint already styled above. When that endpoint sat in an edge column,
        // the daysList trim already removed it, so it is not dropped twice.
        val modifiedDaysList =
            firstDaySelected.run {
                if (this == null || previousRowShouldHighlightEnd) {
                    daysList
                } else {
                    (daysList.first + 1)..daysList.last
                }
            }.run {
                if (lastDaySelected == null || nextRowShouldHighlightStart) {
                    this
                } else {
                    this.first..(this.last - 1)
                }
            }
        (modifiedDaysList.first..modifiedDaysList.last).forEach { day ->
            month.getDay(day)?.also { selectableDay ->
                val dayIndex = selectableDay.dayOfMonth
                // Each flag compares the day number with the markers. When highlightStartToEnd is
                // false, the first day also counts as mid-range and the last day as a row start.
                selectableDay.setState(
                    DaySelectionStyle(
                        isSelectionStartOrEnd = dayIndex == isHasSpaceAroundRange.startDay
                                || (isHasSpaceAroundRange.rangeStartInRowIndexStart != null
                                    && dayIndex == isHasSpaceAroundRange.rangeStartInRowIndexStart),
                        isRowRangeStart = dayIndex == isHasSpaceAroundRange.rowStartEndDay
                                || (!isHasSpaceAroundRange.highlightStartToEnd
                                    && dayIndex == isHasSpaceAroundRange.rangeEndInRowDayStart),
                        isRowRangeEnd = dayIndex == isHasSpaceAroundRange.rangeEndInRowDayStart
                                || (isHasSpaceAroundRange.rangeEndInRowIndexStart != null
                                    && dayIndex == isHasSpaceAroundRange.rangeEndInRowIndexStart),
                        isMidRange = (dayIndex == isHasSpaceAroundRange.rowEndStartDay
                                || (!isHasSpaceAroundRange.highlightStartToEnd
                                    && dayIndex == isHasSpaceAroundRange.startDay))
                    )
                )
            }
        }
    }
}
