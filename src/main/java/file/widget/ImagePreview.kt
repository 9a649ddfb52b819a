/*
 * Preview that draws a painter; equality comes from the data class, and only toString is custom.
 */
package file.widget

import androidx.compose.ui.graphics.painter.Painter
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview

data class ImagePreview(
    val painter: Painter
) : ViennaFilePreview {

    override fun toString(): String = "Image(painter=$painter)"
}
