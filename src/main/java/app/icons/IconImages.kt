/*
 * Loads an icon from a URL and turns it into a painter. buildIconRequest sets up the request:
 * decoder, fixed pixel size, caching, placeholder, error image and headers. rememberIconPainter
 * collects that request's state and keeps the painter to draw in remembered state, starting from
 * an empty bitmap. A loaded SVG may be redrawn into a tinted bitmap, and other results use the
 * loaded state's painter.
 */
package app.icons

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import com.google.android.play.core.appupdate.b
import compat.ContextColors
import decoder.AnimatedDecoder
import decoder.LegacyGifDecoder
import flowstate.collectAsState
import graphics.BitmapImage
import graphics.createImageBitmap
import iconsize.IconSize
import imagecore.asDrawable
import imagefactory.ResourceImageFactory
import app.image.coil.CreditProductImageState
import app.image.coil.ErrorPreview
import app.image.coil.ImageSuccessState
import imagerequest.CachePolicy
import imagerequest.ImageKeys
import imagerequest.ImageRequestBuilder
import app.view.helpers.ContentConfig
import network.ViewHelperKeys
import graphics.paint.BasePainter
import paint.BitmapHolder
import ru.telvoro.uiext.UiHelpers
import sizecheck.DimensionChecks
import app.sizing.ConstantSizeResolver
import app.sizing.DimensionPixels
import app.sizing.DimensionSize
import app.svg.ImageDecoderFactory
import uiplatform.localContext
import uiplatform.localDensity
import app.resources8.ViennaColorIds

@Composable
fun rememberIconPainter(
    iconUrl: String,
    width: Dp = 24f.dp,
    height: Dp = 24f.dp,
    placeholderRes: Int? = null,
    errorRes: Int? = null,
    keepOriginalColors: Boolean = true,
    tint: Int = ViennaColorIds.vienna_background_alt_tertiary
): Pair<BasePainter, AsyncImagePainter.State> {
    // A dimension resource id, used only to size the tinted SVG bitmap instead of width and
    // height.
    val iconSize = IconSize.M.size
    val localDensity = localDensity.current
    // Converts Dp to whole pixels with the current density; for example, 24.dp at density 2.0
    // gives 48 by 48.
    val pixelSize = with(localDensity) {
        IntSize(width.roundToPx(), height.roundToPx())
    }

    // Until the icon is loaded an empty bitmap of the icon's size is shown
    val svgPainterState = remember {
        // remember has no keys, so this bitmap is created once and keeps its first pixel size even
        // if width or height change later.
        mutableStateOf<BasePainter>(BitmapHolder(createImageBitmap(pixelSize.width, pixelSize.height)))
    }

    val painter = buildIconRequest(
        iconUrl,
        width,
        height,
        placeholderRes,
        errorRes,
        true
    )
    val state = painter.state.collectAsState().value

    // Success and error replace the painter, while any other state keeps what was set before,
    // which on first load is the empty bitmap.
    when (state) {
        is ImageSuccessState -> {
            val context = localContext.current
            // Tinting needs both a URL containing .svg anywhere and keepOriginalColors set to
            // false, so with the default true an SVG keeps its own colors.
            svgPainterState.value = if (iconUrl.contains(".svg") && !keepOriginalColors) {
                // SVG icons are drawn into a bitmap of the icon size, tinted with the given color
                remember(iconSize, tint, state) {
                    // Keyed on size, tint and state, so the bitmap is redrawn only when one of
                    // these changes.
                    val drawable = state.result.image.asDrawable(context.resources)
                    val bitmap = UiHelpers.drawableToBitmap(
                        drawable,
                        context.resources.getDimensionPixelSize(iconSize),
                        ContextColors.getColor(context, tint)
                    )
                    BitmapHolder(BitmapImage(bitmap))
                }
            } else {
                state.painter
            }
        }

        is ErrorPreview -> {
            // The request object itself becomes the painter, so whatever it draws for the failed
            // load replaces the previous image.
            svgPainterState.value = painter
        }

        else -> {
            // do nothing
        }
    }

    return svgPainterState.value to painter.state.collectAsState().value
}

@Composable
fun buildIconRequest(
    iconUrl: String,
    width: Dp = 24f.dp,
    height: Dp = 24f.dp,
    placeholderRes: Int? = null,
    errorRes: Int? = null,
    isCached: Boolean = true,
    headers: Map<String, String> = emptyMap()
): CreditProductImageState {
    val context = localContext.current

    val localDensity = localDensity.current
    val pixelSize = with(localDensity) {
        IntSize(width.roundToPx(), height.roundToPx())
    }

    val builder = ImageRequestBuilder(context)
    // The decoder is chosen by substring: a URL containing .gif uses AnimatedDecoder on API 28 (P)
    // and above and LegacyGifDecoder below that, and every other URL, SVG included, uses
    // ImageDecoderFactory.
    builder.decoderFactory = if (iconUrl.contains(".gif")) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AnimatedDecoder()
        } else {
            LegacyGifDecoder()
        }
    } else {
        ImageDecoderFactory()
    }
    builder.data = iconUrl
    DimensionChecks.check(pixelSize.width)
    val widthDimension = DimensionPixels(pixelSize.width)
    DimensionChecks.check(pixelSize.height)
    val heightDimension = DimensionPixels(pixelSize.height)
    // The target size is fixed to the converted width and height in pixels.
    builder.sizeResolver = ConstantSizeResolver(DimensionSize(widthDimension, heightDimension))
    // The URL string is the key for both the memory cache and the disk cache.
    if (isCached) {
        builder.memoryCachePolicy = CachePolicy.ENABLED
        builder.memoryCacheKey = iconUrl
        builder.diskCachePolicy = CachePolicy.ENABLED
        builder.diskCacheKey = iconUrl
    }
    builder.extras().values.put(ImageKeys.enabledFlagKey, true)
    if (errorRes != null) {
        builder.error = ResourceImageFactory(errorRes, 21)
    }
    if (placeholderRes != null) {
        builder.placeholder = ResourceImageFactory(placeholderRes, 20)
    }
    // Header names are lowercased and each value is wrapped in a one-item list, so Accept:
    // image/png becomes accept: [image/png]; names that differ only by case collapse into one, and
    // mapKeys keeps the later entry.
    if (headers.isNotEmpty()) {
        builder.extras().values.put(
            ViewHelperKeys.headersKey,
            ContentConfig(headers.mapKeys { it.key.lowercase() }.mapValues {
                mutableListOf(
                    it.value
                )
            })
        )
    }
    return b.E(builder.build())
}
