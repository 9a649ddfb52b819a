/*
 * Renders a month as a grid of tappable day numbers. MonthGrid splits days 1 through daysInMonth
 * into rows of seven and hands each row to WeekRow. WeekRow lays out seven equal-width slots and
 * fills the slots past the end of a short last row with empty spacers. It also decides from
 * selectedDay which days are enabled. DayCell draws one number, greyed and unclickable when
 * disabled, and passes taps back up through onDayClicked unchanged.
 */
package app.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import collections.StableList
import app.ui.text.Text
import theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import extensions.orZero

@Composable
fun MonthGrid(
    selectedDay: Int?,
    daysInMonth: Int,
    modifier: Modifier = Modifier,
    onDayClicked: (Int) -> Unit
) {
    // Days 1..daysInMonth split into weeks of seven
    val weeks = remember {
        // Day 1 always sits in the leftmost cell of the first row, with no weekday offset. For 30
        // days this gives four rows of seven and a last row holding 29 and 30. The list is
        // remembered without a key, so it is built once while the grid stays in composition.
        StableList(StableList(buildList { repeat(daysInMonth) { add(it + 1) } }).chunked(7))
    }

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier.padding(vertical = 16.dp)
    ) {
        weeks.list.fastForEach { week ->
            WeekRow(
                week = StableList(week),
                daysInMonth = daysInMonth,
                selectedDay = selectedDay,
                onDayClicked = onDayClicked
            )
        }
    }
}

@Composable
fun WeekRow(
    week: StableList<Int>,
    daysInMonth: Int,
    selectedDay: Int?,
    onDayClicked: (Int) -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()
    ) {
        // weight(1f) inside the Row gives all seven slots, cells and spacers alike, an equal share
        // of the width, so columns line up from row to row.
        val cellModifier = Modifier.weight(1f)
        for (i in 0 until 7) {
            // getOrNull yields null for indices past the end of a short last week, which sends
            // those slots to the spacer branch.
            val day = week.getOrNull(i)
            if (day != null) {
                // With selectedDay 15 in a 30-day month, days 1 to 14 are disabled and 15 to 30
                // are enabled. With selectedDay 31 the second test holds, so every day is enabled.
                DayCell(
                    day = day,
                    // Days before the selected one are disabled unless the selection lies beyond this month
                    isEnabled = day >= selectedDay.orZero() || selectedDay.orZero() > daysInMonth,
                    modifier = cellModifier,
                    onClick = {
                        onDayClicked(day)
                    }
                )
            } else {
                // An empty slot of the same weight keeps the days of a short week under their
                // columns.
                Spacer(modifier = cellModifier)
            }
        }
    }
}

@Composable
fun DayCell(
    day: Int,
    isEnabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // With enabled set to false, the cell stays visible but ignores taps. The fixed 48 dp height
    // keeps every row the same height.
    Column(
        modifier = modifier.height(48.dp).fillMaxWidth().clickable(enabled = isEnabled, onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = day.toString(),
            color = if (isEnabled) ColorTokens.textPrimary() else ColorTokens.textDisabled(),
            style = LocalViennaTypography.current.b1Regular
        )
    }
}
