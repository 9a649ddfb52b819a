/*
 * Adds a Modifier that draws a rounded border just outside a composable's bounds, painted after
 * the content so it sits on top.
 */
package app.squircle.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import app.shape.RoundedCornerShape

/**
 * Рисует рамку [border] по контуру сквиркла со скруглением [cornerRadius].
 * Контур увеличен на толщину рамки.
 */
fun Modifier.squircleBorder(border: BorderStroke, cornerRadius: Dp): Modifier =
    drawWithCache {
        val strokeWidth = border.width.toPx()
        // The outline grows by one stroke width and is shifted back by half; a stroke is centered
        // on its path, so the ink lands outside. Example: 100 px wide, 4 px stroke: path spans
        // -2..102, ink covers -4..0 and 100..104.
        val outlineSize = Size(size.width + strokeWidth, size.height + strokeWidth)
        // The radius grows by the border width to suit the larger outline; the cast throws
        // ClassCastException unless the shape returns a generic path outline.
        val outline = RoundedCornerShape(CornerSize(cornerRadius + border.width))
            .createOutline(outlineSize, layoutDirection, this) as Outline.Generic
        val stroke = Stroke(width = strokeWidth)
        val halfStroke = strokeWidth / 2
        onDrawWithContent {
            drawContent()
            translate(-halfStroke, -halfStroke) {
                drawPath(outline.path, border.brush, style = stroke)
            }
        }
    }
