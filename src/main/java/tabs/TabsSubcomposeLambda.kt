/*
 * Measure policy for a subcomposed tab row. It composes all tabs under one slot id, measures each
 * with the incoming constraints, places them side by side from x = 0, and reports the summed width
 * and the tallest height. While placing, it records each tab's left offset and width in dp and
 * passes them to TabIndicatorScroller, which keeps the selected tab in view. Both selector
 * branches run identical steps, so every selector value yields the same layout.
 */
package tabs

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import layouts.viennaSafeLayout
import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabColors
import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabsDimensions

/**
 * Implements the two-argument function type directly, so an instance can be passed wherever a
 * SubcomposeLayout measure lambda is expected; all inputs are captured as constructor properties.
 */
private class TabsSubcomposeLambda(
    private val selector: Int,
    private val dimensions: ViennaTabsDimensions,
    private val tabs: List<ViennaTabModel>,
    private val spacing: Float,
    private val selectedIndex: Int,
    private val colors: ViennaTabColors,
    private val onTabSelected: (Int) -> Unit,
    private val controller: TabIndicatorScroller,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        subcomposeMeasureScope_this: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        return when (selector) {
            0 -> {
                // Half of the dimension spacing, a Dp value despite the Px name. It goes to
                // TabsContent and, rounded to pixels, becomes the scroller's edge padding. With 24
                // dp spacing this is 12 dp, which is 24 px at density 2.
                val spacingPx = dimensions.spacing / 2

                // The fixed slot id "tabs" lets later measure passes reuse the same subcomposition
                // instead of creating a new one.
                val measurables = subcomposeMeasureScope_this.subcompose("tabs") {
                    TabsContent(
                        dimensions,
                        spacingPx,
                        spacing,
                        tabs,
                        selectedIndex,
                        colors,
                        onTabSelected
                    )
                }

                // Each tab is measured with the full parent constraints rather than a share of
                // them, so the summed row width can exceed the parent's width.
                val placeables = measurables.map { it.measure(constraints) }

                val width = placeables.sumOf { it.width }
                // Zero for an empty tab list, which gives a 0×0 layout.
                val height = placeables.maxOfOrNull { it.height } ?: 0

                // The placement block calls the scroller on every pass, and the scroller ignores
                // passes where the selection has not changed.
                subcomposeMeasureScope_this.viennaSafeLayout(
                    width,
                    height,
                ) {
                    // Rebuilt on every placement pass, so the positions always match the current
                    // measurements.
                    val tabPositions = ArrayList<TabPosition>()
                    var currentX = 0
                    placeables.forEach { placeable ->
                        placeable.place(currentX, 0)

                        // Сохраняем позицию таба для контроллера
                        tabPositions.add(
                            TabPosition(
                                left = currentX.toDp(),
                                width = placeable.width.toDp(),
                            )
                        )
                        // No gap is inserted between placeables, so any visible spacing comes from
                        // inside each measured tab. Example: widths 80 and 120 px give lefts 0 and
                        // 80 and a total width of 200.
                        currentX += placeable.width
                    }

                    // Скроллим к активному табу при каждом перерисовании
                    controller.scrollToTab(
                        density = subcomposeMeasureScope_this,
                        tabPaddingPx = spacingPx.roundToPx(),
                        tabPositions = tabPositions,
                        selectedIndex = selectedIndex,
                    )
                }
            }

            else -> {
                // Repeats the branch above step for step.
                val spacingPx = dimensions.spacing / 2

                val measurables = subcomposeMeasureScope_this.subcompose("tabs") {
                    TabsContent(
                        dimensions,
                        spacingPx,
                        spacing,
                        tabs,
                        selectedIndex,
                        colors,
                        onTabSelected
                    )
                }

                val placeables = measurables.map { it.measure(constraints) }

                val width = placeables.sumOf { it.width }
                val height = placeables.maxOfOrNull { it.height } ?: 0

                subcomposeMeasureScope_this.viennaSafeLayout(
                    width,
                    height,
                ) {
                    val tabPositions = ArrayList<TabPosition>()
                    var currentX = 0
                    placeables.forEach { placeable ->
                        placeable.place(currentX, 0)

                        // Сохраняем позицию таба для контроллера
                        tabPositions.add(
                            TabPosition(
                                left = currentX.toDp(),
                                width = placeable.width.toDp(),
                            )
                        )
                        currentX += placeable.width
                    }

                    // Скроллим к активному табу при каждом перерисовании
                    controller.scrollToTab(
                        density = subcomposeMeasureScope_this,
                        tabPaddingPx = spacingPx.roundToPx(),
                        tabPositions = tabPositions,
                        selectedIndex = selectedIndex,
                    )
                }
            }
        }
    }
}
