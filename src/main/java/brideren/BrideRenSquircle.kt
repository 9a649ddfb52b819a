package brideren

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import app.ui.theme2.textStyle
import graphics.paint.asPainter
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenDefaults
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import text.ViennaText

/**
 * The squircle slot of the status item: [squircle] drawn at [dimensions] by its kind, text or icon on
 * the squircle's background, or an image filling the shape. Every kind carries the same test tag.
 */
@Composable
internal fun ViennaSquircle(
    squircle: BrideRenDefaults.Squircle,
    dimensions: ViennaSquircleDimensions
) {
    val modifier = Modifier
        .testTag("BrideRen.SQUIRCLE")
        .size(dimensions.size)
        .clip(RoundedCornerShape(dimensions.cornerRounding))
    when (squircle) {
        is TextSquircle -> {
            val colors: ViennaSquircleColors = squircle.colors
            Box(modifier.background(colors.backgroundState(true).value), contentAlignment = Alignment.Center) {
                ViennaText(
                    text = squircle.text,
                    color = colors.borderState(true).value,
                    style = dimensions.textStyle.textStyle(),
                    maxLines = 1
                )
            }
        }
        is IconSquircle -> {
            // The content colour is the pair that ViennaSquircleColors hands out as the border.
            Box(modifier.background(squircle.colors.backgroundState(true).value), contentAlignment = Alignment.Center) {
                Image(
                    painter = squircle.icon.asPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(dimensions.iconSize),
                    colorFilter = ColorFilter.tint(squircle.colors.borderState(true).value)
                )
            }
        }
        is ImageSquircle -> {
            // A skeleton keeps the squircle's place without drawing the image.
            if (squircle.skeleton) {
                Box(modifier)
            } else {
                Image(
                    painter = squircle.image.asPainter(),
                    contentDescription = null,
                    modifier = modifier,
                    contentScale = squircle.imageColors.contentScale,
                    colorFilter = squircle.imageColors.imageState(squircle.enabled).value,
                    alpha = squircle.imageColors.overlayState(squircle.enabled).value
                )
            }
        }
    }
}
