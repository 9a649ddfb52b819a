/*
 * Renders the goal card chart. SimpleLceChart chooses what to show from the state of a SimpleLce.
 * GoalChart resolves theme colors and passes them, with the chart data, to a ChartCanvasDrawer
 * that draws on a Canvas.
 */
package app.norsara.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import chart.ChartCanvasDrawer
import errorstate.chartErrorWithRetry
import androidx.compose.ui.res.colorResource
import app.resources8.ViennaColorIds
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.pririnix.presentation.model.card.GoalCardState
import theme.ColorTokens

/**
 * Shared chart sizes: two spacings, a stroke width and a dot size.
 */
val chartSpacingSmall = 6.dp

val chartSpacingLarge = 15.dp

val chartStrokeWidth = 1.dp

val chartDotSize = 4.dp

@Composable
fun SimpleLceChart(chart: SimpleLce<GoalCardState.Content.Chart>, retryClick: () -> Unit) {
    // Checks run in order: data first, then loading, then error. If none is true, nothing is
    // emitted.
    when {
        chart.isData() -> GoalChart(chart.data)

        chart.isLoading() -> GoalCard()

        chart.isError() -> chartErrorWithRetry { retryClick() }
    }
}

@Composable
fun GoalChart(chart: GoalCardState.Content.Chart?) {
    // A null chart emits nothing, so data-state with null data leaves an empty slot.
    chart ?: return
    val textMeasurer = rememberTextMeasurer()
    val gridLabelColor = colorResource(ViennaColorIds.vienna_text_and_icons_secondary)
    val gridColor = colorResource(ViennaColorIds.vienna_background_tertiary)
    // The track line uses the success color once the goal is achieved, and otherwise the accent
    // color.
    val mapperStartLineColor = when {
        chart.isGoalAchieved -> colorResource(ViennaColorIds.vienna_text_and_icons_success)
        else -> colorResource(ViennaColorIds.vienna_text_and_icons_accent)
    }
    val underlyingColor = colorResource(ViennaColorIds.vienna_background_alt_primary)
    // The background is applied before the padding, so it also fills the 24dp sides and 3dp top
    // and bottom. The height applies inside the padding, so the drawing area is 170dp tall within
    // a 176dp element.
    val modifier = Modifier
        .testTag("goal_card_chart_tag")
        .fillMaxWidth()
        .background(ColorTokens.backgroundColor)
        .padding(
            horizontal = 24.dp,
            vertical = 3.dp
        )
        .height(170.dp)
    // The drawer is rebuilt only when the chart or one of these colors or the measurer changes.
    // Otherwise the same instance is reused across recompositions.
    val mapperChartCanvasDrawer = remember(
        chart,
        textMeasurer,
        gridLabelColor,
        gridColor,
        mapperStartLineColor,
        underlyingColor
    ) {
        ChartCanvasDrawer(
            chart = chart,
            gridColor = gridColor,
            trackLineColor = mapperStartLineColor,
            underlyingColor = underlyingColor,
            textMeasurer = textMeasurer,
            gridLabelColor = gridLabelColor
        )
    }
    // The drawer object is passed directly as the Canvas draw block.
    Canvas(
        modifier = modifier,
        onDraw = mapperChartCanvasDrawer
    )
}
