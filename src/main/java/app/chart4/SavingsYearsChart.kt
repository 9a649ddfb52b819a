/*
 * YearsChart reads four theme colours, remembers a ChartCanvasDrawer2 built from them and the
 * years list, and passes it as onDraw to a full-width, 200dp-tall Canvas. The grid colour becomes
 * the drawer's main color parameter.
 */
package app.chart4

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.resources8.ViennaColorIds
import theme.ColorTokens

object SavingsYearsChart {
    /**
     * Width in dp of the right-hand strip that ChartCanvasDrawer2 uses for positions, line lengths
     * and pill sizes.
     */
    const val axisWidth = 54f

    @Composable
    fun YearsChart(years: List<String>) {
        val gridColor = colorResource(ViennaColorIds.vienna_stroke_default)
        val lineColor = colorResource(ViennaColorIds.vienna_button_disabled_and_skeleton)
        val textColor = colorResource(ViennaColorIds.vienna_text_and_icons_secondary)
        val dotColor = colorResource(ViennaColorIds.vienna_background_alt_primary)
        val textMeasurer = rememberTextMeasurer()

        // The drawer is rebuilt only when one of these keys changes, so the Canvas otherwise keeps
        // the same onDraw instance.
        val drawScope = remember(gridColor, years, textMeasurer, textColor, dotColor, lineColor) {
            ChartCanvasDrawer2(gridColor, years, textMeasurer, textColor, dotColor, lineColor)
        }

        // With this 200dp height and the drawer's 20dp bottom reserve, 180dp is left for the
        // chart.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ColorTokens.dynamicColorLowerA,
                    shape = RectangleShape
                )
                .height(200.dp),
            onDraw = drawScope
        )
    }
}
