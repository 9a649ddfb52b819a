/*
 * Shows the logo at the top of the transaction details screen inside a centered box with 8 dp side
 * padding and 24 dp above. LogoItem builds one set of squircle colors from the logo's background
 * color resource and the primary text color, along with large squircle dimensions. It then picks a
 * renderer by the logo's type: a drawable, a symbols logo, or a web image. The web branch loads a
 * bitmap from a URL and draws the logo's error drawable while no bitmap is available.
 */
package app.transactiondetails.cells

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultSquircleDimensions
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.createColors
import app.squircle.compose.createLargeDimensions
import theme.ColorTokens
import app.ui.compose.colorResource
import app.bundle.BundleFactory
import app.image.rememberImageBitmap
import com.bumptech.glide.c_2
import graphics.paint.PainterSource
import ru.telvoro.dorlevan.presentation.model.LogoItemHistory
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

@Composable
internal fun LogoItem(item: TransactionDetailsModel.LogoModel, modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 24.dp, end = 8.dp),
        contentAlignment = Alignment.Center
    ) {

        val logo = item.logoItem
        // Colors and dimensions are created once here and handed unchanged to whichever branch
        // runs. WebLogo uses the colors only in its fallback path.
        val squircleColors = createColors(
            background = colorResource(logo.squircleBackgroundColor),
            content = ColorTokens.primaryText()
        )
        val squircleDimensions = createLargeDimensions()
        when (logo) {
            is LogoItemHistory.CustomLogoItemHistory.DrawableLogoItemHistory -> {
                DrawableLogo(
                    logo,
                    squircleDimensions,
                    squircleColors
                )
            }
            is LogoItemHistory.CustomLogoItemHistory.SymbolsLogoItemHistory -> {
                SymbolsLogo(
                    logo,
                    squircleDimensions,
                    squircleColors
                )
            }
            is LogoItemHistory.WebLogoItemHistory -> {
                WebLogo(
                    logo,
                    squircleDimensions,
                    squircleColors
                )
            }
        }
    }
}

@Composable
private fun DrawableLogo(
    history: LogoItemHistory.CustomLogoItemHistory.DrawableLogoItemHistory,
    squircleDimensions: DefaultSquircleDimensions,
    squircleColors: DefaultViennaSquircleColors
) {
    // The resource in history.logo becomes a painter through BundleFactory.logoPainter and is
    // handed on together with both the dimensions and the colors.
    c_2.r(
        drawable = BundleFactory.logoPainter(history.logo), imageDimensions = squircleDimensions,
        imageColors = squircleColors
    )
}

@Composable
private fun SymbolsLogo(
    history: LogoItemHistory.CustomLogoItemHistory.SymbolsLogoItemHistory,
    squircleDimensions: DefaultSquircleDimensions,
    squircleColors: DefaultViennaSquircleColors
) {
    c_2.p(
        symbols = history.symbols,
        imageDimensions = squircleDimensions,
        imageColors = squircleColors
    )
}

@Composable
private fun WebLogo(
    history: LogoItemHistory.WebLogoItemHistory,
    squircleDimensions: DefaultSquircleDimensions,
    squircleColors: DefaultViennaSquircleColors
) {
    // The result is read through value on each composition. Null selects the error drawable in the
    // else branch, and anything else is wrapped in a PainterSource.
    val imgBitmap = rememberImageBitmap(history.logoUrl, flags = 7)
    if (imgBitmap.value != null) {
        val source = imgBitmap.value?.let { PainterSource(it) }
        // This call receives only the painter and the dimensions; squircleColors is not passed on
        // this path.
        c_2.s(
            painter = (source ?: BundleFactory.logoPainter(history.errorLogo.logo)),
            imageDimensions = squircleDimensions
        )
    } else {
        // No bitmap loaded: show the error logo instead
        c_2.r(
            drawable = BundleFactory.logoPainter(history.errorLogo.logo),
            imageDimensions = squircleDimensions,
            imageColors = squircleColors
        )
    }
}
