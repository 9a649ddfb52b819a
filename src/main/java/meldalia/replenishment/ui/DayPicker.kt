/*
 * Draws a day-of-month picker: DaysGrid splits days 1 to 31 into rows of seven, and DaysWeekRow
 * lays each row out as seven equal cells drawn by RegularIntervalDay. The caller owns the
 * selection. selectedDay is passed down unchanged, and a click only reports the tapped day through
 * onDayClicked. A null selectedDay leaves every cell unselected.
 */
package meldalia.replenishment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import modifiers.thenIf
import collections.StableList
import text.AppText
import theme.LocalTypography
import theme.ThemeColors

@Composable
fun DaysWeekRow(
    it: StableList<Int>,
    selectedDay: Int?,
    onDayClicked: (Int) -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
    ) {
        // One weight(1f) modifier is shared by all seven slots, so each slot takes a seventh of
        // the row width, whether it holds a day or a Spacer.
        val cellModifier = Modifier.weight(1f)
        (0 until 7).forEach { idx ->
            val day = it.getOrNull(idx)
            if (day != null) {
                val isToday = (day == selectedDay)
                RegularIntervalDay(
                    day = day,
                    selected = isToday,
                    modifier = cellModifier,
                    onClick = { onDayClicked(day) }
                )
            } else {
                // Slots past the end of a short row stay empty but keep their width. The last row
                // 29, 30, 31 fills indices 3 to 6 with spacers, so its days stay aligned under the
                // columns above.
                Spacer(modifier = cellModifier)
            }
        }
    }
}

@Composable
fun RegularIntervalDay(
    day: Int,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val background = ThemeColors.backgroundTertiary
    val cornerRadius = 12.dp

    // The rounded background is added only for the selected day; unselected cells have no fill.
    Box(
        modifier = modifier.thenIf(
            selected,
            Modifier.background(background, RoundedCornerShape(cornerRadius))
        )
    ) {
        // Clipping before clickable keeps the press feedback inside the same 12.dp rounded shape
        // as the selected background.
        Column(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadius))
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Selection is exposed through semantics as well as colour, and the test tag lets UI
            // tests find day cells.
            AppText(
                day.toString(),
                Modifier
                    .semantics { this.selected = selected }
                    .testTag("regular_replenishment_interval_day_tag"),
                if (selected) ThemeColors.contentAccent else ThemeColors.textPrimary,
                style = LocalTypography.current.b1Regular
            )
        }
    }
}

@Composable
fun DaysGrid(
    selectedDay: Int?,
    modifier: Modifier = Modifier,
    onDayClicked: (Int) -> Unit
) {
    // Days 1..31 split into rows of seven
    val weeks = remember {
        // remember without keys builds the rows once per composition. For example, 1..31 chunked
        // by 7 gives five rows, and the last holds only 29, 30 and 31.
        StableList(buildList { for (day in 1..31) add(day) }.chunked(7))
    }
    Column(
        modifier = modifier.padding(vertical = 16.dp)
    ) {
        for (week in weeks.list) {
            DaysWeekRow(
                it = StableList(week),
                selectedDay = selectedDay,
                onDayClicked = onDayClicked
            )
        }
    }
}
