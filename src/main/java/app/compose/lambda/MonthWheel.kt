/*
 * Draws a snapping horizontal row with one page per month of wheelState.period, plus a fade at its
 * end. The start page comes from the distance between today and the selected month, and
 * dateForOffset maps a page back to a month, so both must use the same layout. In that layout,
 * future periods count forward from the current month, and past periods end at it. Three effects
 * share the list state with selectedIndex and the scrolling and suppression flags.
 */
package app.compose.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.Period

@Composable
fun MonthWheelPicker(
    wheelState: WheelPeriodState,
    onMonthChanged: (LocalDate) -> Unit,
    onMonthClick: () -> Unit,
    onPreviousMonthClick: () -> Unit,
    onNextMonthClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Days are ignored: a period of 1 year and 2 months gives 14 pages.
    val totalMonths = wheelState.period.let { it.years * 12 + it.months }
    // Both directions measure from today. A negative part, for a month on the wrong side of today,
    // is clamped to zero when startPage is built.
    val monthsFromStart = if (wheelState.isFuturePeriod) {
        Period.between(LocalDate.now(), wheelState.selectedMonth)
    } else {
        Period.between(wheelState.selectedMonth, LocalDate.now())
    }
    // Past periods are laid out oldest first, so their offset is counted from the end
    val startPage = (maxOf(monthsFromStart.years, 0) * 12 + maxOf(monthsFromStart.months, 0)).let { months ->
        if (!wheelState.isFuturePeriod) totalMonths - (months + 1) else months
    }
    // Example: in a past period of 12 months, a selected month 2 months and some days back gives
    // startPage 12 - 3 = 9. dateForOffset(9, 12, false) maps that back to the first day of the
    // month two months before the current one.
    val listState = rememberLazyListState(startPage)
    // Keyed on listState, so the snap provider is rebuilt only for a new list state.
    // SnapPosition.Start aligns items to the row's start.
    val snapLayoutInfoProvider = remember(listState) { SnapLayoutInfoProvider(listState, SnapPosition.Start) }
    val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
    // remember has no keys here, so this is seeded with startPage only once and is not reset when
    // startPage later changes.
    val selectedIndex = remember { mutableIntStateOf(startPage) }

    Box(modifier = modifier) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(start = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            flingBehavior = flingBehavior,
            content = remember(totalMonths, wheelState, onMonthClick, onNextMonthClick, onPreviousMonthClick, listState) {
                // The lambda is remembered on its inputs, so LazyRow keeps the same content until
                // one of them changes. selectedIndex is a state object read inside, so it needs no
                // key.
                LazyListContent(
                    totalMonths,
                    wheelState,
                    onMonthClick,
                    onNextMonthClick,
                    onPreviousMonthClick,
                    selectedIndex,
                    listState,
                )
            },
        )
        // Fades the row out towards its end edge
        Spacer(
            modifier = Modifier
                .width(81.dp)
                .height(48.dp)
                .background(
                    Brush.horizontalGradient(
                        0f to ColorTokens.fadeStart,
                        0.87f to ColorTokens.fadeEnd,
                        1f to ColorTokens.fadeEnd,
                    )
                )
                .align(Alignment.CenterEnd)
        )

        // Keyed on Unit, so this effect launches once. A new block remembered for a different
        // listState does not restart it.
        LaunchedEffect(Unit, remember(listState) {
            MultiCaseSuspendLambda(listState, selectedIndex, null, 3)
        })

        // Lets the long-running collector read the latest wheelState without restarting its
        // effect.
        val wheelStateRef = rememberUpdatedState(wheelState)
        // These flags live across recompositions and are shared by the month-change effect and the
        // startPage effect.
        val isScrollingRef = remember { mutableStateOf(false) }
        val isSuppressedRef = remember { mutableStateOf(false) }
        LaunchedEffect(Unit, remember(listState, totalMonths, wheelStateRef, onMonthChanged) {
            MonthChangeEffect(listState, totalMonths, wheelStateRef, onMonthChanged, isScrollingRef, isSuppressedRef, null)
        })

        // Keyed on startPage, so this effect restarts whenever a new selected month moves the
        // start page.
        LaunchedEffect(startPage, remember(startPage, listState) {
            HomeEffectLambda(startPage, listState, selectedIndex, isScrollingRef, isSuppressedRef, null)
        })
    }
}

/**
 * Returns the first day of a month. In the future layout, page 0 is the current month. In the past
 * layout, page totalMonths - 1 is the current month; for example, with totalMonths 12, offset 0 is
 * 11 months back and offset 11 is 0 months back.
 */
fun dateForOffset(offset: Int, totalMonths: Int, isFuture: Boolean): LocalDate {
    val base = LocalDate.now().withDayOfMonth(1)
    return if (isFuture) {
        base.plusMonths(offset.toLong())
    } else {
        base.minusMonths((totalMonths - 1).toLong() - offset)
    }
}
