/*
 * Lays out an UnknownStatusContent as a column centered horizontally with 16dp side padding: an
 * optional image, then an optional title and subtitle. renderContent drives this, passing the
 * image to renderImage and each text element to renderElement with typography from
 * LocalViennaTypography and colors from ColorTokens. Every drawn image, local or remote, is
 * followed by a 24dp spacer, so the gap exists only when an image does.
 */
package app.ui.helpers4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bundle.BundleFactory
import app.intents.IntentExtras
import app.resources8.ViennaIconIds
import app.squircle.compose.createColors
import app.squircle.compose.createGrayscaleImageColors
import app.squircle.compose.createLargeDimensions
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import com.bumptech.glide.c_2
import graphics.paint.PainterSource
import ru.telvoro.core.exception.UnknownStatusContent

@Composable
fun renderImage(image: UnknownStatusContent.Image?) {
    // A null image draws nothing, not even the spacer, so the title becomes the first item in the
    // column.
    if (image == null) return
    when (image) {
        is UnknownStatusContent.Image.Local -> {
            // Local images are painted from their resource id at the large dimensions, with colors
            // built from the secondary background and primary text tokens.
            c_2.r(
                BundleFactory.painterFromResource(image.resId),
                createLargeDimensions(),
                null,
                null,
                false,
                false,
                createColors(ColorTokens.backgroundSecondary(), ColorTokens.textPrimary())
            )

            Spacer(Modifier.height(24.dp))
        }

        is UnknownStatusContent.Image.Remote -> {
            // The loading placeholder is the same in-progress icon id that the painter falls back
            // to below.
            var bitmap = IntentExtras.loadBitmap(
                imageUrl = image.url,
                targetWidth = null,
                targetHeight = null,
                imageLoadingPlaceholderImage = ViennaIconIds.vienna_icon_in_progress,
                imageFailedImage = null
            )

            bitmap.value?.let { PainterSource(it) }

            // Falls back to the in-progress icon until the remote bitmap is loaded
            c_2.s(
                bitmap.value?.let { PainterSource(it) } ?: BundleFactory.painterFromResource(ViennaIconIds.vienna_icon_in_progress),
                createLargeDimensions(),
                null,
                null,
                false,
                bitmap.value == null,
                createGrayscaleImageColors(manualGrayscaleFactorPercent = 7)
            )

            // The spacer is drawn even while the placeholder is showing, so the layout keeps the
            // same gap as for a loaded image.
            Spacer(Modifier.height(24.dp))
        }
    }
}

@Composable
fun renderContent(
    content: UnknownStatusContent,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image comes first so its trailing spacer separates it from the title.
        renderImage(content.image)

        content.title?.let {
            // The title keeps the default Modifier and uses h2 with the primary text color.
            renderElement(
                model = it,
                style = LocalViennaTypography.current.h2,
                size = 3,
                color = ColorTokens.textPrimary()
            )
        }

        content.subtitle?.let {
            // Only the subtitle gets 16dp vertical padding, which puts space between it and the
            // title above and below it, and it uses b1Regular with the secondary text color.
            renderElement(
                modifier = Modifier.padding(vertical = 16.dp),
                model = it,
                style = LocalViennaTypography.current.b1Regular,
                size = 3,
                color = ColorTokens.textSecondary()
            )
        }
    }
}
