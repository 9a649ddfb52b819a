/*
 * Builds a wheel-style date picker. CounterDatePickerWheels lays out month, day and year columns,
 * and each column is a SnappingWheel over a virtually endless LazyColumn whose row index is
 * reduced modulo the item count. When a wheel stops, WheelSnapScroller asks the column's
 * onSnappedIndex callback which logical index to centre. That callback clamps the candidate date
 * with clampDate, reports it through onSnappedDate and returns the index of the clamped value.
 * WheelIndexSync moves a wheel when the incoming index changes, and isDateInRange only decides
 * each row's enabled flag.
 */
package app.datepicker.internal

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import app.ui.compose11.AnnotatedText
import app.ui.theme2.textStyleOf
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerColors
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerColumnDimensions
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerSize

/**
 * Number of rows shown at once. The code elsewhere uses a fixed offset of 2 from the top row to
 * the centre row, which matches only while this is 5.
 */
private const val WHEEL_VISIBLE_COUNT = 5

/** Infinite circular wheel with snapping and 5 visible rows. [initialIndex] is the logical index to position on (0 to [itemCount] - 1). */
@Composable
internal fun SnappingWheel(
    modifier: Modifier,
    itemCount: Int,
    itemHeight: Dp,
    initialIndex: Int,
    onSnappedIndex: (Int) -> Int,
    alignment: Alignment.Horizontal,
    content: @Composable (index: Int) -> Unit,
) {
    // Start in the middle of the virtual list, aligned to a multiple of itemCount, with the item in the centre row
    val startIndex = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % itemCount + initialIndex - 2
    // Worked example with itemCount 12 and initialIndex 5: Int.MAX_VALUE / 2 is 1073741823, and
    // subtracting its remainder 3 gives 1073741820, a multiple of 12. So startIndex is 1073741823,
    // and the centre row 1073741825 gives 1073741825 % 12 = 5. itemCount must be positive because
    // it is used as a divisor.
    val wheelState = rememberLazyListState(startIndex)

    // Detects Robolectric by whether its class can be loaded. When it can, both position-sync
    // effects below are skipped and the wheel keeps only its initial state.
    val isRobolectric = try {
        Class.forName("org.robolectric.Robolectric")
        true
    } catch (_: ClassNotFoundException) {
        false
    }

    if (!isRobolectric) {

        // Re-centres on startIndex whenever the count changes, for example when the day wheel goes
        // from 31 to 30 entries, because the old virtual index would map to a different day under
        // the new modulus.
        LaunchedEffect(itemCount) {
            wheelState.scrollToItem(startIndex)
        }

        LaunchedEffect(initialIndex) {
            // Scrolls to the new position when the external value no longer matches the wheel
            WheelIndexSync(startIndex, itemCount, wheelState).sync()
        }
    }

    // Rebuilt only if the list state object changes. SnapPosition.Center makes flings settle with
    // a row in the middle.
    val snappingLayout = remember(wheelState) {
        SnapLayoutInfoProvider(
            lazyListState = wheelState,
            snapPosition = SnapPosition.Center,
        )
    }

    val isScrolling = wheelState.isScrollInProgress
    // Runs on first composition and again each time scrolling starts or stops. WheelSnapScroller
    // acts only when no scroll is in progress, so onSnappedIndex fires for the starting row and
    // after each settled scroll.
    LaunchedEffect(isScrolling) {
        WheelSnapScroller(wheelState, onSnappedIndex, itemCount).snap()
    }

    // 5 visible rows
    val wheelHeight = itemHeight * WHEEL_VISIBLE_COUNT
    val wheelModifier = modifier.height(wheelHeight)

    val flingBehavior = rememberSnapFlingBehavior(snappingLayout)
    LazyColumn(
        modifier = wheelModifier,
        state = wheelState,
        horizontalAlignment = alignment,
        flingBehavior = flingBehavior,
    ) {
        // Int.MAX_VALUE virtual rows leave room to scroll far in both directions from startIndex.
        // content receives index % itemCount, so with 12 items virtual row 1073741825 shows
        // logical item 5.
        items(Int.MAX_VALUE) { index ->
            Box(modifier = Modifier.height(itemHeight)) {
                content(index % itemCount)
            }
        }
    }
}

/** Month, day and year wheels shown side by side according to [format]. */
@Composable
internal fun CounterDatePickerWheels(
    modifier: Modifier = Modifier,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    date: LocalDate,
    years: List<Int> = (LocalDate.now().year - 50..LocalDate.now().year + 50).toList(),
    format: CounterDatePickerFormat = CounterDatePickerFormat.MonthDayYear,
    colors: ViennaCounterDatePickerColors = CounterDatePickerDefaults.colors(),
    size: ViennaCounterDatePickerSize = CounterDatePickerDefaults.size(),
    dimensions: ViennaCounterDatePickerColumnDimensions = defaultColumnDimensions,
    onSnappedDate: (LocalDate) -> Unit,
) {
    Row(
        modifier = modifier.composed {
            // Lines around the centre row
            val lineColor = colors.b(false).value
            val itemHeight = size.d()
            Modifier.drawBehind {
                // Frames the centre row. For a 200px tall row with 40px items, top = (200 - 40) /
                // 2 = 80 and bottom = 120.
                val top = (this.size.height - itemHeight.toPx()) / 2
                val bottom = top + itemHeight.toPx()
                drawLine(lineColor, Offset(0f, top), Offset(this.size.width, top))
                drawLine(lineColor, Offset(0f, bottom), Offset(this.size.width, bottom))
            }
        },
        horizontalArrangement = Arrangement.Center,
    ) {
        // Only MonthDayYear counts as the full format. It chooses the widths taken from dimensions
        // and the year wheel's width and alignment.
        val isFullFormat = format == CounterDatePickerFormat.MonthDayYear

        // The month wheel is always shown, and its callback can change more than the month.
        // withMonth keeps the day when it is valid and otherwise uses the month's last day, so 31
        // January moved to February 2023 gives 28 February. That date is then clamped, and the
        // index of the clamped month is returned, so a wheel moved past the bounds rolls back.
        SnappingWheel(
            modifier = Modifier.width(dimensions.b(isFullFormat)).testTag("ViennaCounterDatePicker.MONTH_WHEEL"),
            itemCount = months.size,
            itemHeight = size.d(),
            initialIndex = months.indexOf(date.month),
            onSnappedIndex = { index ->
                val snapped = clampDate(date.withMonth(months[index].value), minDate, maxDate)
                onSnappedDate(snapped)
                months.indexOf(snapped.month)
            },
            alignment = Alignment.Start,
        ) { index ->
            WheelItem(
                modifier = Modifier.width(dimensions.b(isFullFormat)),
                text = AnnotatedString(months[index].getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())),
                enabled = isDateInRange(date.withMonth(months[index].value), minDate, maxDate),
                colors = colors,
                style = TypographyStyle.Body,
            )
        }

        // The count follows date.lengthOfMonth(), so it changes with the month and year and
        // triggers the re-centring effect in SnappingWheel. Logical index 0 is day 1.
        if (format == CounterDatePickerFormat.MonthDay || format == CounterDatePickerFormat.MonthDayYear) {
            SnappingWheel(
                modifier = Modifier.width(dimensions.d(isFullFormat)).testTag("ViennaCounterDatePicker.DAY_WHEEL"),
                itemCount = date.lengthOfMonth(),
                itemHeight = size.d(),
                initialIndex = date.dayOfMonth - 1,
                onSnappedIndex = { index ->
                    val snapped = clampDate(date.withDayOfMonth(index + 1), minDate, maxDate)
                    onSnappedDate(snapped)
                    snapped.dayOfMonth - 1
                },
                alignment = Alignment.End,
            ) { index ->
                WheelItem(
                    modifier = Modifier.width(dimensions.d(isFullFormat)),
                    text = AnnotatedString((index + 1).toString()),
                    enabled = isDateInRange(date.withDayOfMonth(index + 1), minDate, maxDate),
                    colors = colors,
                    style = TypographyStyle.Body,
                )
            }
        }

        // Indexes into years, which by default is 101 years centred on the current one. withYear
        // on 29 February into a non-leap year gives 28 February before clamping.
        if (format == CounterDatePickerFormat.MonthYear || format == CounterDatePickerFormat.MonthDayYear) {
            SnappingWheel(
                modifier = Modifier
                    .width(if (isFullFormat) fullFormatYearWidth else dimensions.d(false))
                    .testTag("ViennaCounterDatePicker.YEAR_WHEEL"),
                itemCount = years.size,
                itemHeight = size.d(),
                initialIndex = years.indexOf(date.year),
                onSnappedIndex = { index ->
                    val snapped = clampDate(date.withYear(years[index]), minDate, maxDate)
                    onSnappedDate(snapped)
                    years.indexOf(snapped.year)
                },
                alignment = if (isFullFormat) Alignment.CenterHorizontally else Alignment.End,
            ) { index ->
                WheelItem(
                    modifier = Modifier.width(if (isFullFormat) fullFormatYearWidth else dimensions.d(false)),
                    text = AnnotatedString(years[index].toString()),
                    enabled = isDateInRange(date.withYear(years[index]), minDate, maxDate),
                    colors = colors,
                    style = TypographyStyle.Body,
                )
            }
        }
    }
}

/** Returns [date] limited to the range between [minDate] and [maxDate]; a null bound is open. */
internal fun clampDate(date: LocalDate, minDate: LocalDate?, maxDate: LocalDate?): LocalDate {
    // Bounds are inclusive, as in isDateInRange. minDate is tested first, so if minDate is after
    // maxDate, any date before minDate returns minDate.
    if (minDate != null && date.isBefore(minDate)) {
        return minDate
    }
    if (maxDate != null && date.isAfter(maxDate)) {
        return maxDate
    }
    return date
}

/** Whether [date] lies between [minDate] and [maxDate]; a null bound is open. */
internal fun isDateInRange(date: LocalDate, minDate: LocalDate?, maxDate: LocalDate?): Boolean =
    (minDate == null || !date.isBefore(minDate)) && (maxDate == null || !date.isAfter(maxDate))

/**
 * Renders one wheel row. enabled only changes the value passed as color, so rows outside the range
 * can still scroll into the centre and are corrected only when the wheel snaps.
 */
@Composable
internal fun WheelItem(
    modifier: Modifier,
    text: AnnotatedString,
    enabled: Boolean,
    colors: ViennaCounterDatePickerColors,
    style: TypographyStyle,
) {
    AnnotatedText(
        text = text,
        modifier = modifier.testTag("ViennaCounterDatePicker.WHEEL_ITEM"),
        style = textStyleOf(style),
        color = colors.b(enabled).value,
    )
}
