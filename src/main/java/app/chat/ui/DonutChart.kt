/*
 * Draws a ring chart whose slices are arcs sized by percent, with a centered title and
 * description, plus a placeholder version shown while loading. DonutChart owns two progress
 * animations that DonutChartCanvas and DonutChartTitle read as State. As they run, the ring turns
 * and its slices grow while the text fades and scales in. DonutChartSkeleton reuses the same
 * canvas with one full slice. That slice's color name is mapped to the skeleton animation color.
 */
package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.businessmodel.vienna.infrastructure.getColorOrDefault
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartModel
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartStyle
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartStyleDefaults
import sizing.SkeletonWidth
import vienna.skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.rememberSkeletonTransition
import vienna.skeleton.skeletonColors
import app.ui.text.Text

// Color name of the placeholder slice; its color is taken from the skeleton animation.
private val skeletonColor = ViennaColorName("SkeletonColor")

@Composable
internal fun DonutChart(
    donut: DonutChartModel,
    modifier: Modifier = Modifier,
    animated: Boolean,
    style: DonutChartStyle = DonutChartStyleDefaults.style(),
) {
    // Keyed on the slices, so a new slice list gets fresh animations from 0. With animated off,
    // both start at 1 and the chart appears complete at once.
    val startProgress = remember(donut.slices) {
        Animatable(initialValue = if (animated) 0f else 1f)
    }
    val endProgress = remember(donut.slices) {
        Animatable(initialValue = if (animated) 0f else 1f)
    }
    Box(modifier = modifier.testTag(tag = "donut_diagram_tag")) {
        DonutChartCanvas(
            donut = donut,
            style = style,
            startProgress = startProgress.asState(),
            endProgress = endProgress.asState(),
        )
        // The title is composed only once the sweep progress is above 0, so in animated mode it
        // joins after growth has begun.
        if (endProgress.value > 0f) {
            DonutChartTitle(
                title = donut.title,
                description = donut.description,
                progress = endProgress.asState(),
                style = style,
            )
        }
    }
    // The two effects run in separate coroutines, so both progresses move from 0 to 1 together
    // with the default spec. A new slice list cancels and restarts them.
    LaunchedEffect(key1 = donut.slices, block = {
        if (animated) startProgress.animateTo(targetValue = 1f)
    })
    LaunchedEffect(key1 = donut.slices, block = {
        if (animated) endProgress.animateTo(targetValue = 1f)
    })
}

@Composable
private fun DonutChartCanvas(
    donut: DonutChartModel,
    style: DonutChartStyle,
    showSkeleton: Boolean = false,
    startProgress: State<Float> = mutableFloatStateOf(1f),
    endProgress: State<Float> = mutableFloatStateOf(1f),
) {
    val textMeasurer = rememberTextMeasurer()
    val skeletonTransition = rememberSkeletonTransition()

    // Color names that can't be resolved fall back to style.sliceDefaultColor, and repeated names
    // collapse into one entry. In skeleton mode the placeholder name is mapped to the current
    // skeleton transition color.
    val sliceColorsMap = donut.slices.associate {
        it.color to it.color.getColorOrDefault(default = style.sliceDefaultColor)
    }.toMutableMap().apply {
        if (showSkeleton) {
            put(
                key = skeletonColor,
                value = skeletonTransition.value
            )
        }
    }
    // Lets the draw lambda read the newest map, including each new skeleton color, without
    // recreating the Canvas.
    val sliceColorsState = rememberUpdatedState(newValue = sliceColorsMap)

    // Angles start at -90, the top of the ring, and run clockwise. The start offset turns one full
    // circle as startProgress goes from 0 to 1, ending at 270, which is the top again. Slice width
    // is a percent of the circle: width 25 at endProgress 0.5 sweeps 45 degrees.
    Canvas(
        modifier = Modifier.aspectRatio(1f),
        onDraw = {
            val chartSize = size.minDimension
            val strokeWidth = chartSize / 10f
            var sliceStartAngle = 360f * startProgress.value - 90f

            donut.slices.forEach { sliceSpec ->
                val sliceSweepAngle = sliceSpec.width / 100f * 360f * endProgress.value

                // The arc is inset by half the stroke so the thick stroke stays inside the square.
                // For a 200 px side the stroke is 20 px, and the arc box starts at (10,10) and is
                // 180 px wide.
                drawArc(
                    color = sliceColorsState.value[sliceSpec.color] ?: style.sliceDefaultColor,
                    startAngle = sliceStartAngle,
                    sweepAngle = sliceSweepAngle,
                    useCenter = false,
                    topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                    size = Size(chartSize - strokeWidth, chartSize - strokeWidth),
                    style = Stroke(width = strokeWidth)
                )
                // Slices are laid end to end, so list order is their order around the ring. Widths
                // summing above 100 draw over earlier slices.
                sliceStartAngle += sliceSweepAngle
            }
        }
    )
}

@Composable
internal fun DonutChartSkeleton(
    modifier: Modifier = Modifier,
    style: DonutChartStyle = DonutChartStyleDefaults.style(),
) {
    Box(modifier = modifier) {
        // One slice of width 100 fills the whole ring, and showSkeleton maps its color name to the
        // animated skeleton color.
        DonutChartCanvas(
            donut = DonutChartModel(
                slices = listOf(
                    DonutChartModel.SliceModel(
                        width = 100f, color = skeletonColor,
                    ),
                )
            ),
            showSkeleton = true,
            style = style
        )
        // Two placeholder bars, 80 and 120 wide, stand in for the title and description in the
        // ring's center.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SkeletonItem(skeleton = SkeletonSingleModel(
                PaddingValues(top = 4.dp, bottom = 10.dp),
                SkeletonWidth(80),
                10.dp,
                8.dp,
                skeletonColors(),
                true,
                false,
            ))
            SkeletonItem(skeleton = SkeletonSingleModel(
                PaddingValues(top = 4.dp, bottom = 6.dp),
                SkeletonWidth(120),
                18.dp,
                8.dp,
                skeletonColors(),
                true,
                false,
            ))
        }
    }
}

@Composable
private fun BoxScope.DonutChartTitle(
    title: String,
    description: String,
    progress: State<Float>,
    style: DonutChartStyle,
) {
    val textMeasurer = rememberTextMeasurer()

    val centerTextStyle = style.titleTextStyle
    // The graphicsLayer translation lifts the text by chartHorizontalPaddings without changing
    // layout. The horizontal padding adds 20 dp beyond that value to keep the text away from the
    // ring's sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer { translationY = -style.chartHorizontalPaddings.toPx() }
            .padding(horizontal = style.chartHorizontalPaddings + 20.dp)
            .align(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier
                .graphicsLayer { alpha = progress.value }
                .testTag(tag = "donut_diagram_title_tag"),
            color = style.titleTextColor,
            style = centerTextStyle
        )
        BoxWithConstraints {
            val maxWidthPx = constraints.maxWidth
            Canvas(modifier = Modifier.fillMaxWidth()) {
                if (progress.value > 0f) {
                    // Measured inside the draw pass with at most the column's width, so long
                    // descriptions wrap.
                    val descriptionLayout = textMeasurer.measure(
                        text = description,
                        style = style.titleTextStyle,
                        constraints = Constraints(maxWidth = maxWidthPx),
                    )
                    // Scaling pivots on the canvas center by default, so the description grows
                    // from the middle as progress goes from 0 to 1.
                    withTransform(transformBlock = {
                        scale(scale = progress.value)
                    }) {
                        // Subtracting the text width from the canvas width and halving it centers
                        // the text: a 300 px canvas with 200 px text starts drawing at 50.
                        drawText(
                            textLayoutResult = descriptionLayout,
                            topLeft = Offset(
                                (size.width - descriptionLayout.size.width) / 2,
                                0f
                            )
                        )
                    }
                }
            }
        }
    }
}
