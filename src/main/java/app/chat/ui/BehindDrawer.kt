/*
 * Draws a fixed outline in a fixed color; used with onDrawBehind so a precomputed shape is painted
 * behind a node's content.
 */
package app.chat.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawOutline

internal class BehindDrawer(
    private val outline: Outline,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(
        scope: DrawScope,
    ): Unit = scope.drawOutline(outline, color)
}
