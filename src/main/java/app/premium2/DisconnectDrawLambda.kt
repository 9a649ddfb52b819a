/*
 * Acts as a one-argument function whose behaviour is fixed by kind: kinds 0, 1, 3, 4 and 5 fill a
 * DrawScope with the current colour, kind 2 adds 25 items to a LazyListScope, and any other kind
 * draws a rounded rectangle. The scope is cast to the type its kind needs.
 */
package app.premium2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Shared lambda body; [kind] selects whether it draws a background or fills a lazy list.
 */
class DisconnectDrawLambda(
    private val source: State<Color>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            0, 1, 3, 4, 5 -> (scope as DrawScope).drawRect(source.value)
            2 -> (scope as LazyListScope).items(25) { ScreenContentRenderer(source) }
            else -> {
                val drawScope = scope as DrawScope
                val color = source.value
                // The 4 dp radius is converted with the scope's density, so at density 2 it
                // becomes 8 px.
                val radius = with(drawScope) { 4.dp.toPx() }
                drawScope.drawRoundRect(color, cornerRadius = CornerRadius(radius, radius))
            }
        }
    }
}
