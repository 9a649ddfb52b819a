/*
 * Wraps an image painter, skeleton and enabled flags and image colors, defaulting to
 * createGrayscaleImageColors, as a status item squircle; equals comes from the data class while
 * hashCode and toString are written by hand.
 */
package brideren

import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenDefaults
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleImageColors
import app.squircle.compose.createGrayscaleImageColors

data class ImageSquircle(
    val image: BasePainter,
    val skeleton: Boolean = false,
    val enabled: Boolean = true,
    val imageColors: ViennaSquircleImageColors = createGrayscaleImageColors()
) : BrideRenDefaults.Squircle {
    // contentDescription and badge are always null
    override fun hashCode(): Int {
        // Starts from 961 times the image hash, then folds in enabled, skeleton and the image
        // colors in that order, each followed by a factor of 31.
        var result = image.hashCode() * 961
        result = (result + enabled.hashCode()) * 31
        result = (result + skeleton.hashCode()) * 31
        return (imageColors.hashCode() + result) * 31
    }

    override fun toString(): String =
        "Image(image=$image, contentDescription=null, enabled=$enabled, skeleton=$skeleton, imageColors=$imageColors, badge=null)"
}
