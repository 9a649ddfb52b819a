/*
 * Supplies the LazyRow body for a month wheel: one item per index, each mapped to a date and shown
 * through showDateWheelItem. Each item is faded unless it sits at currentIndex. Only the current
 * item and its direct neighbours get click callbacks, picked from the three passed in.
 */
package app.compose.lambda

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import modifiers.thenIf

/**
 * Lambda для создания содержимого LazyRow для режима wheel календаря
 * Представляет горизонтальную прокрутку дат с анимацией выбранного элемента
 */
class WheelLazyRowContent(
    val itemCount: Int,
    val periodState: WheelPeriodState,
    val onSelectedClick: () -> Unit,
    val onNextClick: () -> Unit,
    val onPreviousClick: () -> Unit,
    val currentIndex: MutableIntState,
    val listState: CalendarSelectionHandler
) : (LazyListScope) -> Unit {

    override fun invoke(receiver: LazyListScope) {
        // Keys are year-month strings built from the item's own date, so each index must map to a
        // different month or LazyRow rejects the duplicate key.
        receiver.items(
            count = itemCount,
            key = { index ->
                val date = computeDateForIndex(index, itemCount, periodState.isFuturePeriod)
                "${date.year}-${date.monthValue}"
            }
        ) { index ->
            val date = computeDateForIndex(index, itemCount, periodState.isFuturePeriod)
            val alpha by animateFloatAsState(
                targetValue = if (index == currentIndex.intValue) 1f else 0.5f,
                label = "alpha of $index"
            )
            // Example: with currentIndex 5, index 5 gets onSelectedClick, 6 gets onNextClick and 4
            // gets onPreviousClick; every other index gets null and is not clickable.
            val onClick = when (index) {
                currentIndex.intValue -> onSelectedClick
                currentIndex.intValue + 1 -> onNextClick
                currentIndex.intValue - 1 -> onPreviousClick
                else -> null
            }

            // Past wheels pass includeYear true, so months from earlier years show their year;
            // future wheels never do.
            showDateWheelItem(
                date = date,
                includeYear = !periodState.isFuturePeriod,
                modifier = Modifier
                    .graphicsLayer { this.alpha = alpha }
                    .thenIf(index == itemCount - 1, d()),
                // Clicks are ignored while the wheel is scrolling
                onClick = onClick.takeIf { !listState.scrollState.isScrolling }
            )
        }
    }
}
