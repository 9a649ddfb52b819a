/*
 * Draws the composable's content and then a rounded rectangle over it, filled or stroked by the
 * given brush and style.
 */
package app.compose.drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

class DrawWithContentLambda(
    val brush: Brush,
    val topLeft: Long,
    val size: Long,
    val cornerRadius: Long,
    val style: DrawStyle
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.drawContent()
        // topLeft, size and cornerRadius are packed Compose geometry values, unwrapped here into
        // Offset, Size and CornerRadius.
        contentDrawScope.drawRoundRect(
            brush,
            Offset(topLeft),
            Size(size),
            CornerRadius(cornerRadius),
            style = style
        )
    }
}
