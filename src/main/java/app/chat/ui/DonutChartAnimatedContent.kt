/*
 * Builds the content lambda for an AnimatedContent over donut models. It shows the loading
 * placeholder while showSkeleton is set, and otherwise the chart, animated as requested.
 */
package app.chat.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartModel

internal fun DonutChartAnimatedContent(
    showSkeleton: Boolean,
    animated: Boolean,
): @Composable AnimatedContentScope.(donut: DonutChartModel) -> Unit = { donut ->
    when {
        showSkeleton -> DonutChartSkeleton()
        else -> DonutChart(donut = donut, animated = animated)
    }
}
