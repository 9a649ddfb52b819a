package app.compose.drawing

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import j3.p_2
import app.graphics.g_2

class DrawWithContentLambda(
    val brush: p_2,
    val topLeft: Long,
    val size: Long,
    val cornerRadius: Long,
    val style: g_2
) : Function1<ContentDrawScope, Unit> {
    /**
     * Both calls on the scope run on every draw pass, always in this order, with the same stored
     * arguments.
     */
    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.A0()
        contentDrawScope.w1(
            brush,
            topLeft,
            size,
            cornerRadius,
            style = style
        )
    }
}
