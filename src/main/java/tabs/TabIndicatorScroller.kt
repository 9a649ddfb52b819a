/*
 * Keeps the selected tab of a horizontally scrolling row in view by animating the ScrollState when
 * the selection changes. It is called from layout with every tab's left offset and width in dp,
 * and it remembers the last handled index so that repeated layouts with the same selection start
 * no new animation. A tab whose left edge lies left of the current scroll is aligned to the left.
 * Otherwise the row scrolls just far enough to show the tab's right edge. In both cases
 * half-spacing padding is added, except at the first and last tabs.
 */
package tabs

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabIndicatorScroller(
    internal val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Null until the first call, so the first call always passes the change check.
     */
    private var lastSelectedIndex: Int? = null

    fun scrollToTab(
        density: Density,
        tabPaddingPx: Int,
        tabPositions: ArrayList<TabPosition>,
        selectedIndex: Int,
    ) {
        // Обрабатываем только изменение выделения
        if (lastSelectedIndex == selectedIndex) return
        // Stored before the bounds check and the early returns, so an index with no position, or a
        // tab that is already visible, is not examined again until the selection changes.
        lastSelectedIndex = selectedIndex

        val tabPosition = tabPositions.getOrNull(selectedIndex) ?: return

        val targetScroll = when {
            // Случай 1: Прокрутка влево - прижимаем таб к левому краю (минус паддинг)
            with(density) { Dp(tabPosition.left).roundToPx() } < scrollState.value -> {
                val leftEdge = with(density) { Dp(tabPosition.left).roundToPx() }
                val padding = if (selectedIndex == 0) 0 else tabPaddingPx
                leftEdge - padding
            }

            // Случай 2: Прокрутка вправо - прижимаем таб к правому краю (плюс паддинг)
            else -> {
                val lastTab = tabPositions.last()
                // Right edge of the content minus the maximum scroll gives the viewport width.
                // Example: 1000 px content with maxValue 600 gives 400. For a tab ending at 700
                // with value 200, scrollAmount is 700 − 600 = 100, and the target is 300 plus
                // padding.
                val maxScroll = with(density) { Dp(lastTab.left + lastTab.width).roundToPx() } - scrollState.maxValue

                val tabRight = with(density) { Dp(tabPosition.left + tabPosition.width).roundToPx() }
                val scrollAmount = tabRight - (scrollState.value + maxScroll)

                if (scrollAmount <= 0) return // Таб уже полностью виден

                val padding = if (selectedIndex == tabPositions.lastIndex) 0 else tabPaddingPx
                scrollState.value + scrollAmount + padding
            }
        }

        coroutineScope.launch { scrollState.animateScrollTo(targetScroll) }
    }
}
