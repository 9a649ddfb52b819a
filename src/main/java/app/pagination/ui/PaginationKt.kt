/*
 * Draws a row of page dots that shows at most a fixed number at once, scrolls to keep the current
 * page in view, and animates when the page count drops. PaginationBar keeps the shown count in
 * state. While that count exceeds the new one, the dots after the current page slide one step and
 * the row's measured width shrinks with them. When the animation ends, the shown count catches up.
 * The style supplies sizes, colors and per-dot scale and alpha, and PaginationDot draws each dot.
 */
package app.pagination.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import paginationstyle.defaultPaginationStyle
import ru.telvoro.alrazo.compose.widget.pagination.ViennaPaginationStyle

@Composable
fun PaginationBar(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    style: ViennaPaginationStyle = defaultPaginationStyle(),
) {
    // Zero or negative counts draw nothing, so every later step can assume at least one dot.
    if (pageCount <= 0) return
    // Holds the page count being drawn; it lags behind pageCount only when the count shrinks,
    // because growth is applied at once below.
    val activeIndex = remember { mutableIntStateOf(pageCount) }
    // True while the shown page count is still larger than the new one and the extra dots animate out
    val isExpanded = activeIndex.intValue > pageCount
    if (!isExpanded) activeIndex.intValue = pageCount
    var expanded by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val maxPage = activeIndex.intValue - 1
    // With 10 shown dots, maxPage is 9 and minPage is 8.
    val minPage = activeIndex.intValue - 2
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val padding = style.getIndicatorState(activeIndex.intValue <= style.maxItemsForExtendedPadding)
    // Places pagesBeforeCurrent dots before the current page, clamped to both ends: with 10 shown,
    // 5 visible and 2 before, page 9 gives 7, which is clamped to 5, and page 1 gives -1, which is
    // clamped to 0.
    val startIndex = if (activeIndex.intValue > style.maxVisiblePages) {
        (currentPage - style.pagesBeforeCurrent)
            .coerceAtMost(activeIndex.intValue - style.maxVisiblePages)
            .coerceAtLeast(0)
    } else {
        0
    }
    // With startIndex 5 and 5 visible dots, this is 9.
    val endIndex = ((startIndex + style.maxVisiblePages) - 1).coerceAtMost(maxPage)
    // Width of the visible window: maxVisiblePages dots plus the gaps between them
    val scrollValue = remember(style) {
        with(density) {
            // Keyed only on style; with 5 visible dots, 8 px gaps and 10 px dots the width is 4*8
            // + 5*10 = 82 px.
            val padPx = style.padding.roundToPx()
            val itemPx = style.itemSize.roundToPx()
            ((style.maxVisiblePages - 1) * padPx + style.maxVisiblePages * itemPx).toDp()
        }
    }
    // The collapse shifts right when the current page is the last one, or the second-to-last in a
    // scrolled bar; otherwise it shifts left.
    val isAtEnd = currentPage == maxPage ||
        (activeIndex.intValue > style.maxVisiblePages && currentPage == minPage)
    val stepPx = with(density) { (style.itemSize + style.padding).toPx() }.roundToInt()
    // Moves linearly toward a one-step shift while collapsing and back to 0 otherwise; when it
    // finishes, the shown count becomes pageCount, which ends the collapse and removes the extra
    // dots.
    val pageOffset = animateIntAsState(
        targetValue = if (isExpanded) (if (isAtEnd) stepPx else -stepPx) else 0,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        label = "IntAnimation",
        finishedListener = { activeIndex.intValue = pageCount },
    )
    Box(
        modifier =
            modifier
                .background(style.backgroundColor, RoundedCornerShape(style.cornerRadius))
                .padding(padding.value),
    ) {
        Row(
            modifier =
                Modifier
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // While collapsing, the Row reports a width reduced by the current shift,
                        // so the background shrinks with the sliding dots.
                        val width = if (isExpanded) {
                            (placeable.width - abs(pageOffset.value)).coerceAtLeast(0)
                        } else {
                            placeable.width
                        }
                        layout(width, placeable.height) { placeable.place(0, 0) }
                    }
                    .widthIn(max = scrollValue)
                    .horizontalScroll(scrollState),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every shown dot is drawn; the width cap and horizontal scroll keep the ones outside
            // the window out of view.
            for (i in 0 until activeIndex.intValue) {
                val inRange = i in startIndex..endIndex
                val isCurrent = i == currentPage
                val pageColor = style.getTextColorState(isCurrent)
                // The returned value is used as the dot's scale, not its color.
                val targetColor =
                    style.getItemColorState(
                        inRange,
                        i == startIndex && i > 0,
                        i == endIndex && i < maxPage,
                        isExpanded,
                        expanded,
                        activeIndex.intValue == style.maxVisiblePages + 1,
                        isExpanded && currentPage >= minPage,
                    )
                // The value becomes the dot's alpha; dots outside the window pass false unless a
                // collapse is running.
                val targetDotColor = style.getColorState(inRange || isExpanded)
                PaginationDot(
                    size = style.itemSize,
                    color = pageColor.value.copy(alpha = targetDotColor.value),
                    scale = targetColor.value,
                    modifier =
                        Modifier
                            .offset {
                                // Only dots after the current page move, and zIndex keeps the
                                // current dot drawn over any dot sliding across it.
                                IntOffset(if (isExpanded && i > currentPage) pageOffset.value else 0, 0)
                            }
                            .zIndex(if (isCurrent) 1f else 0f),
                )
                // Gaps go only between dots, with none after the last.
                if (i < maxPage) {
                    Spacer(Modifier.size(style.padding))
                }
            }
        }
        // Reruns on each page change and scrolls the window's first dot to the left edge; for
        // example, startIndex 5 with an 18 px step scrolls to 90 px.
        LaunchedEffect(currentPage) {
            scope.launch {
                val step = with(density) { (style.itemSize + style.padding).roundToPx() }
                scrollState.animateScrollTo(startIndex * step)
            }
        }
    }
    // This is written after the dots are built, so during composition expanded still holds the
    // previous isExpanded: on the first frame of a collapse it is false while isExpanded is true.
    if (expanded != isExpanded) expanded = isExpanded
}

@Composable
fun PaginationDot(
    size: Dp,
    color: Color,
    scale: Float,
    modifier: Modifier,
) {
    // Scale affects only drawing, so each dot keeps its full layout size and the spacing stays
    // fixed when a dot shrinks.
    Box(
        modifier =
            modifier
                .size(size)
                .scale(scale)
                .background(color, CircleShape),
    )
}
