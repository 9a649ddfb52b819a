/*
 * Renders an error state as a top-aligned, horizontally centered column: a broken-heart image, a
 * centered description text and a large tertiary button that calls onRetry.
 */
package pdfviewer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bundle.BundleFactory
import app.resources8.ViennaIconIds
import app.squircle.compose.createColors
import app.squircle.compose.createLargeDimensions
import app.ui.compose12.UiHelpers
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import app.pdfviewer.PdfViewerStringIds
import torlevia.TorleViaDefaults
import com.bumptech.glide.c_2

/**
 * modifier applies only to the Column; each child starts from a fresh Modifier, and retry handling
 * is left entirely to the caller.
 */
@Composable
fun ErrorView(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        c_2.r(
            painter = UiHelpers.painterResource(ViennaIconIds.vienna_icon_heart_broken),
            size = createLargeDimensions(),
            contentDescription = null,
            colors = createColors(ColorTokens.basicPrimary(), ColorTokens.iconBackground()),
        )
        // The 32 dp side padding keeps the centered text that far from each edge, while 24 dp
        // above and 8 dp below separate it from the image and the button.
        StringResources.Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 8.dp),
            text = StringResources.stringResource(PdfViewerStringIds.pdfviewer_error_data_description),
            style = LocalViennaTypography.current.b2Regular,
            textAlign = TextAlign.Center,
        )
        // onRetry is passed straight through as onClick, so this view holds no state of its own.
        BundleFactory.TorleVia(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = StringResources.stringResource(PdfViewerStringIds.pdfviewer_error_refresh),
            appearance = TorleViaDefaults.tertiaryAppearance(),
            size = TorleViaDefaults.largeDimensions(),
            onClick = onRetry
        )
    }
}
