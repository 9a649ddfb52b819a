/*
 * A chart section container that draws a horizontal separator along its bottom edge. It can also
 * show an optional caption title in the top-end corner, and it draws the caller's content over the
 * same box.
 */
package app.chart2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.ViennaText

@Composable
fun ChartSection(
    title: String?,
    lineColor: Color = ColorTokens.separator(),
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .wrapContentSize()
            .drawBehind {
                // The line runs from (0, height) to (width, height), so it sits on the bottom edge
                // of the wrapped content size.
                drawLine(
                    color = lineColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                )
            }
    ) {
        // A null title skips the caption entirely. A non-null title is offset 33.dp from the top
        // and 8.dp from the end.
        if (title != null) {
            ViennaText(
                text = title,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 33.dp, end = 8.dp),
                color = ColorTokens.textSecondary(),
                style = LocalViennaTypography.current.caption,
            )
        }
        // content is drawn after the title, so it appears above the title where the two overlap.
        content()
    }
}
