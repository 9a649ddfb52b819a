/*
 * Draws horizontally scrolling tab rows. TabRow and TabRowWithTexts compose every tab in one
 * SubcomposeLayout and measure each at its natural width. They place the tabs left to right with a
 * fixed gap and hand each measured width to a TabIndicatorScroller. A tab click reports its index
 * through onTabSelected, then asks that same scroller to animate to the tab. TabRowForState shows
 * a six-shape TabPlaceholder for DefaultTabsState and otherwise a TabRow built from TabsContent.
 */
package tabs

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import app.swipe.math.FloatUtils

import app.ui.content3.CardRowContent

import theme.ColorTokens
import app.ui.theme2.resolveColor

import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabColors
import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabsDimensions
import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabsState

@Composable
public fun TabRow(
    tabs: List<ViennaTabItemData>,
    selectedIndex: Int,
    modifier: Modifier,
    colors: ViennaTabColors,
    dimensions: ViennaTabsDimensions,
    onTabSelected: (Int) -> Unit,
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the scroll state and coroutine scope, so one scroller survives recompositions and
    // keeps the widths recorded during placement until either key changes.
    val tabIndicatorScroller = remember(scrollState, coroutineScope) {
        TabIndicatorScroller(scrollState, coroutineScope)
    }
    // Kept in Dp here and rounded to whole pixels inside the measure block, whose scope supplies
    // the density.
    val itemSpacing = dimensions.tabSpacing()

    SubcomposeLayout(
        modifier = modifier
            .fillMaxWidth(1f)
            .wrapContentHeight(Alignment.CenterVertically)
            .horizontalScroll(scrollState)
            .semantics {
                role = Role.Tab
            },
    ) { constraints ->
        val horizontalPadding = itemSpacing.roundToPx()
        // All tabs share the single Unit slot. Each tab is measured with minWidth reset to 0, so
        // it never stretches to the incoming minimum and keeps its own width.
        val placeables = subcompose(Unit) {
            // A selectedIndex outside the list marks no tab as selected.
            tabs.forEachIndexed { index, item ->
                TabItem(
                    isSelected = index == selectedIndex,
                    colors = colors,
                    dimensions = dimensions,
                    title = item.title,
                    iconRes = item.iconRes,
                    onClick = {
                        onTabSelected(index)
                        tabIndicatorScroller.animateToTab(index)

                    },
                )
            }
        }.map { measurable ->
            measurable.measure(constraints.copy(minWidth = 0))
        }

        // Width is the sum of all tabs plus one gap between each pair of neighbours. Tabs of 80,
        // 120 and 100 px with a 16 px gap give 300 + 16 * 2 = 332. An empty list gives size - 1 =
        // -1, which is coerced to 0, and the height falls back to 0, so the row is 0 by 0.
        layout(
            width = placeables.sumOf { it.width } +
                    horizontalPadding * (placeables.size - 1).coerceAtLeast(0),
            height = placeables.maxOfOrNull { it.height } ?: 0,
        ) {
            var xPos = 0
            // Tabs go at cumulative offsets, so the widths above put them at x = 0, 96 and 232.
            // The gap added after the last tab is never used. Widths are sent to the scroller
            // again on every placement pass.
            placeables.forEachIndexed { index, placeable ->
                placeable.place(x = xPos, y = 0)
                xPos += placeable.width + horizontalPadding
                tabIndicatorScroller.setTabWidthToIndex(index, placeable.width)
            }
        }
    }
}

/**
 * Measures and places tabs exactly like TabRow, but takes plain strings, passes no iconRes and has
 * default colors and dimensions.
 */
@Composable
public fun TabRowWithTexts(
    tabTexts: List<String>,
    modifier: Modifier,
    selectedIndex: Int,
    colors: ViennaTabColors = TabColors(ColorTokens.tabSelected, ColorTokens.tabUnselected),
    dimensions: ViennaTabsDimensions = TabsDefaults.defaultDimensions,
    onTabSelected: (Int) -> Unit
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val tabIndicatorScroller = remember(scrollState, coroutineScope) {
        TabIndicatorScroller(scrollState, coroutineScope)
    }
    val itemSpacing = dimensions.tabSpacing()

    SubcomposeLayout(
        modifier = modifier
            .fillMaxWidth(1f)
            .wrapContentHeight(Alignment.CenterVertically)
            .horizontalScroll(scrollState)
            .semantics {
                role = Role.Tab
            },
    ) { constraints ->
        val horizontalPadding = itemSpacing.roundToPx()
        val placeables = subcompose(Unit) {
            tabTexts.forEachIndexed { index, title ->
                TabItem(
                    isSelected = index == selectedIndex,
                    colors = colors,
                    dimensions = dimensions,
                    title = title,
                    onClick = {
                        onTabSelected(index)
                        tabIndicatorScroller.animateToTab(index)

                    },
                )
            }
        }.map { measurable ->
            measurable.measure(constraints.copy(minWidth = 0))
        }

        // Uses the same width sum and empty-list handling as TabRow.
        layout(
            width = placeables.sumOf { it.width } +
                    horizontalPadding * (placeables.size - 1).coerceAtLeast(0),
            height = placeables.maxOfOrNull { it.height } ?: 0,
        ) {
            var xPos = 0
            placeables.forEachIndexed { index, placeable ->
                placeable.place(x = xPos, y = 0)
                xPos += placeable.width + horizontalPadding
                tabIndicatorScroller.setTabWidthToIndex(index, placeable.width)
            }
        }
    }
}

@Composable
internal fun TabRowForState(
    state: ViennaTabsState,
    modifier: Modifier,
    colors: ViennaTabColors = TabColors(ColorTokens.tabSelected, ColorTokens.tabUnselected),
    dimensions: ViennaTabsDimensions,
    onTabSelected: (Int) -> Unit,
) {
    // The state is compared with ==, so any state equal to DefaultTabsState shows the placeholder.
    // Every other state must be a TabsContent, because the cast below throws ClassCastException
    // for any other ViennaTabsState.
    if (state == DefaultTabsState) {
        TabPlaceholder(
            dimensions = dimensions,
            modifier = modifier
        )
    } else {
        state as TabsContent
        TabRow(
            tabs = state.tabs,
            selectedIndex = state.selectedIndex,
            modifier = modifier,
            colors = colors,
            dimensions = dimensions,
            onTabSelected = onTabSelected,
        )
    }
}

/**
 * Draws six placeholder shapes in a row and reuses the tab dimensions for their spacing.
 */
@Composable
internal fun TabPlaceholder(
    dimensions: ViennaTabsDimensions,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .horizontalScroll(state = rememberScrollState())
    ) {
        with(dimensions) {
            // Each shape gets half the placeholder spacing on each side, so neighbours end up a
            // full placeholderSpacing apart: 8 dp gives 4 + 4 = 8 dp. The outer edges use
            // tabSpacing, held in shapeHeight, instead.
            val shapeSpacing = placeholderSpacing() / 2
            val shapeHeight = tabSpacing()
            repeat(times = 6) { index ->
                val startPaddingValue = if (index == 0) shapeHeight else shapeSpacing
                Spacer(
                    modifier = Modifier.width(startPaddingValue)
                )
                CardRowContent(
                    shape = FloatUtils(
                        percent = placeholderCornerPercent()
                    ),
                    color = resolveColor(placeholderColor())
                )
                // the last of the six shapes is padded like the first one
                val endPaddingValue = if (index == 5) shapeHeight else shapeSpacing
                Spacer(
                    modifier = Modifier.width(endPaddingValue)
                )
            }
        }
    }
}
