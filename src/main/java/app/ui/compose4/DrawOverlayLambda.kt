/*
 * Combines a brush fill with the scope's content, passing brush, offset and size to one of two
 * DrawScope calls.
 */
package app.ui.compose4

import androidx.compose.ui.graphics.d_2
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import j3.p_2

// [mode] 0 draws a rounded shape behind the content, any other mode draws a rect over it.
class DrawOverlayLambda(
    private val brush: p_2,
    private val offset: Long,
    private val size: Long,
    private val layer: Any?,
    private val mode: Int
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        when (mode) {
            0 -> {
                // Mode 0 requires layer to be a d_2; its c.e supplies the corner argument.
                val outline = layer as d_2
                val cornerRadius = outline.c.e
                DrawScope.w1(scope, brush, offset, size, cornerRadius, null, 240)
                scope.drawContent()
            }
            else -> {
                val style = layer as l3.d_2
                // Other modes require an l3.d_2, passed as the style, with 0f in the corner slot.
                scope.drawContent()
                DrawScope.S0(scope, brush, offset, size, 0f, style, 104)
            }
        }
    }
}
