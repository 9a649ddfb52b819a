/*
 * Works out which chart bars fall inside the visible part of a lazy list and rescales the visible
 * ones so the tallest visible bar reaches the style's max height. It first fills a flat on-screen
 * array indexed across all periods in order, tracking the largest visible heightRatio as it goes.
 * It then rebuilds the period list, copying only bars whose visibility or volume changed. Periods
 * are found among the visible items by matching each item key to a period name.
 */
package app.chart2

import androidx.compose.foundation.lazy.LazyListState
import collections.StableList
import ru.telvoro.zenlator.presentation.model.ChartBarStyleModel
import ru.telvoro.zenlator.presentation.model.ChartModel
import kotlin.math.roundToInt

class VisibleBarsCalculator(
    val periods: List<ChartModel.PeriodModel>,
    val listState: LazyListState,
    val style: ChartBarStyleModel,
    val barWidth: Float,
    val barSpacing: Float
) : Function0<Any> {
    override fun invoke(): Any {
        val layoutInfo = listState.layoutInfo
        val visibleItems = layoutInfo.visibleItemsInfo
        var totalBars = 0
        for (period in periods) {
            totalBars += period.bars.size
        }
        // With nothing laid out or no bars at all, the periods are returned unchanged, wrapped in
        // a StableList.
        if (visibleItems.isNotEmpty() && totalBars != 0) {
            val viewportStart = layoutInfo.viewportStartOffset
            val viewportEnd = layoutInfo.viewportEndOffset
            val onScreen = BooleanArray(totalBars)
            var maxRatio = 0.0
            var barIndex = 0
            for (period in periods) {
                // A period whose item isn't visible leaves its bars marked off-screen but still
                // advances the flat index past them.
                val item = visibleItems.firstOrNull { it.key == period.name }
                if (item == null) {
                    barIndex += period.bars.size
                } else {
                    val itemEnd = item.offset + item.size
                    // Bars are laid out from the right edge of the period item.
                    for ((index, bar) in period.bars.withIndex()) {
                        // Example: itemEnd 500, barWidth 10 and barSpacing 4 put bar 0 at 486..496
                        // and bar 1 at 472..482; a bar counts as visible on any partial overlap
                        // with the viewport.
                        val barRight = itemEnd - ((barWidth + barSpacing) * index + barSpacing)
                        val visible = barRight - barWidth < viewportEnd && barRight > viewportStart
                        onScreen[barIndex] = visible
                        if (visible && bar.heightRatio > maxRatio) {
                            maxRatio = bar.heightRatio
                        }
                        barIndex++
                    }
                }
            }
            return buildList {
                var index = 0
                for (period in periods) {
                    val bars = ArrayList<ChartModel.BarModel>()
                    var changed = false
                    for (bar in period.bars) {
                        val visible = onScreen[index]
                        // Visible bars are scaled by heightRatio over maxRatio and clamped, so
                        // maxHeight 100 with a ratio of 0.3 against a max of 0.6 gives 50. Hidden
                        // bars and bars with a volume of 1 or less keep their current volume.
                        val volume = if (visible && bar.volume > 1) {
                            val ratio = bar.heightRatio / maxRatio
                            (style.maxHeight * ratio).roundToInt().coerceIn(style.minHeight, style.maxHeight)
                        } else {
                            bar.volume
                        }
                        // Unchanged bars are reused as they are, and a period is copied only if
                        // one of its bars changed, so untouched periods keep their identity.
                        if (bar.isOnScreen == visible && bar.volume == volume) {
                            bars.add(bar)
                        } else {
                            bars.add(bar.copy(volume = volume, isOnScreen = visible))
                            changed = true
                        }
                        index++
                    }
                    if (changed) {
                        add(period.copy(bars = StableList(bars)))
                        continue
                    }
                    add(period)
                }
            }
        }
        return StableList(periods)
    }
}
