/*
 * Compose UI for a scrolling date picker with weekday labels, a lazy list of months and an action
 * button that slides in from below. DatePicker stacks these in a column and hands the months,
 * styles and click callback to calendarMonths, which fills the list. Each day cell is wrapped in
 * DayBackground, which picks its background shape from the cell's selection state and adds a
 * DayDot canvas for range edges.
 */
package app.theme

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import button.ActionButtonModel
import app.picker.state.CalendarGrid
import app.picker.state.Month2 as CalendarMonth
import app.picker.state.DayCell
import app.picker.state.DaySelectionStyle
import app.picker.state.NoneState
import app.picker.state.PrimaryFlags
import calendar.RangeEdge
import app.picker.state.SecondaryFlags
import app.picker.state.ToggleFlags
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraStyle
import ru.telvoro.alrazo.compose.widget.datePicker.v2.ViennaDatePickerDayStyle
import ru.telvoro.alrazo.compose.widget.datePicker.v2.ViennaDatePickerStyle
import text.ViennaText as StyledText
import typography.resolveTextStyle
import java.time.DayOfWeek
import java.util.Locale

@Composable
fun TalvaTra(
    visible: Boolean,
    model: ActionButtonModel,
    style: ViennaTalvaTraStyle
) {
    // The initial offset lambda returns the full height, so the button starts one height below its
    // place and slides up over 250 ms; hiding uses AnimatedVisibility's default exit.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(tween(250)) { it }
    ) {
        ScreenContentLambda(model, style)
    }
}

@Composable
fun DatePickerDay(
    dayCell: DayCell,
    selected: Boolean,
    modifier: Modifier,
    style: ViennaDatePickerDayStyle,
    onClick: () -> Unit
) {
    val textStyle = style.a()
    Box(modifier = modifier) {
        // The day content is passed as the slot, so any background DayBackground draws sits behind
        // the cell's text.
        DayBackground(
            dayCell.selection,
            style.b().value,
            style.g().value,
            textStyle.value.o
        ) {
            DayCellContent(dayCell, onClick, selected, textStyle, style)
        }
    }
}

@Composable
fun DayBackground(
    selection: DaySelectionStyle,
    selectedColor: Color,
    rangeColor: Color,
    cornerRadius: Dp,
    content: @Composable () -> Unit
) {
    // NoneState.none is matched by equality and gets a fully rounded selectedColor fill; selection
    // types outside the listed three render the content with no wrapper.
    when (selection) {
        NoneState.none -> {
            Box(
                modifier = Modifier
                    .background(selectedColor, RoundedCornerShape(cornerRadius))
            ) {
                content.invoke()
            }
        }
        is ToggleFlags, is SecondaryFlags, is PrimaryFlags -> {
            // Starts as a bare Modifier, so SecondaryFlags and PrimaryFlags cells get no fill from
            // it.
            var backgroundModifier: Modifier = Modifier
            if (selection is ToggleFlags) {
                // A corner is rounded only when its flag is set: with roundTopStart and
                // roundBottomStart true and the others false, the left side is rounded and the
                // right is square, so it can sit flush against a neighbouring fill.
                val cornerShape = RoundedCornerShape(
                    topStart = if (selection.roundTopStart) cornerRadius else 0.dp,
                    topEnd = if (selection.roundTopEnd) cornerRadius else 0.dp,
                    bottomEnd = if (selection.roundBottomEnd) cornerRadius else 0.dp,
                    bottomStart = if (selection.roundBottomStart) cornerRadius else 0.dp
                )
                backgroundModifier = backgroundModifier.background(rangeColor, cornerShape)
            }
            Box(
                modifier = backgroundModifier
            ) {
                // A selection that is also a RangeEdge gets a Canvas filling the box, drawn before
                // the content so it stays underneath.
                if (selection is RangeEdge) {
                    DayDot(selection, selectedColor, rangeColor, cornerRadius)
                }
                content.invoke()
            }
        }
        else -> content.invoke()
    }
}

@Composable
fun WeekDayHeaders(
    style: TextStyle,
    color: Color,
    labels: List<String>
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        // Every label has weight 1f, so N labels each get 1/N of the width left after the 16 dp
        // side padding.
        labels.forEach { day ->
            StyledText(
                text = day,
                modifier = Modifier
                    .weight(1f),
                color = color,
                textAlign = TextAlign.Center,
                style = style
            )
        }
    }
}

@Composable
fun DayDot(
    edge: RangeEdge,
    selectedColor: Color,
    rangeColor: Color,
    cornerRadius: Dp
) {
    // Canvas drawing works in pixels, so the radius is converted with the current density; at
    // density 2, 8 dp becomes 16 px.
    val radiusPx = with(LocalDensity.current) {
        cornerRadius.toPx()
    }
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawDayDot(edge, selectedColor, radiusPx, rangeColor)
    }
}

@Composable
fun DatePicker(
    modifier: Modifier = Modifier,
    monthRange: CalendarGrid,
    weekDays: List<String> = DayOfWeek.values().map { day ->
        day.getDisplayName(java.time.format.TextStyle.SHORT, Locale.getDefault())
            .take(2)
            .map {
                // DayOfWeek.values() starts on Monday; each short name is cut to two characters
                // and uppercased, so an English locale gives MO, TU and so on.
                it.uppercaseChar()
            }
            .joinToString(
                separator = ""
            )
    },
    listState: LazyListState = rememberLazyListState(),
    buttonText: String,
    onButtonClicked: () -> Unit,
    onDayClicked: (CalendarMonth, DayCell) -> Unit,
    style: ViennaDatePickerStyle = datePickerStyle()
) {
    Column(
        modifier = modifier
    ) {
        WeekDayHeaders(
            style = resolveTextStyle(style.h().value),
            color = style.i().value,
            labels = weekDays
        )
        // Weight 1f gives the list all the height the headers and button leave, keeping the button
        // at the bottom.
        Box(modifier = Modifier.weight(1f)) {
            val dayTypography = style.j().value
            val dayColor = style.f().value
            // listState may come from the caller, who can then scroll the list, for example to the
            // index monthOffset returns.
            LazyColumn(state = listState) {
                calendarMonths(
                    monthRange = monthRange,
                    dayTypography = dayTypography,
                    dayColor = dayColor,
                    style = style,
                    onDayClicked = onDayClicked
                )
            }
        }
        TalvaTra(
            visible = monthRange.isButtonVisible.value,
            model = ActionButtonModel(buttonText, onButtonClicked),
            style = style.k()
        )
    }
}
