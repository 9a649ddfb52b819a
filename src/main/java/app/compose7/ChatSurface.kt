package app.compose7

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ChatSurface {

    /**
     * A surface of the given color and shape that holds the content (the calendar sheet, chat
     * widget previews).
     */
    @Composable
    fun Container(
        modifier: Modifier = Modifier,
        shape: Shape = RectangleShape,
        color: Color,
        content: @Composable () -> Unit,
    ) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = color,
            content = content,
        )
    }
}
