/*
 * Provides two small composables: a centred error status with a retry button, and a single
 * skeleton placeholder. ErrorScreen is a BoxScope extension so it can align itself to the centre
 * of its parent. Callers must therefore invoke it inside a Box-like scope. PaddedSurface only
 * packs its arguments into a SkeletonSingleModel.
 */
package fenlelio.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.swipe.math.FloatUtils
import androidx.compose.ui.res.stringResource
import app.vienna.TorleViaModel
import graphics.paint.paintResource
import fenlelio.di.FenleLioDrawables
import fenlelio.di.FenleLioStrings
import vienna.skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonStyles
import brideren.StatusItem

@Composable
fun BoxScope.ErrorScreen(onRetry: () -> Unit) {
    // onRetry is handed straight to the button model, so what a retry does is decided entirely by
    // the caller.
    StatusItem(
        iconImage = paintResource(FenleLioDrawables.fenlelio_error_illustration),
        modifier = Modifier.align(Alignment.Center),
        title = stringResource(FenleLioStrings.fenlelio_error_title),
        subtitle = stringResource(FenleLioStrings.fenlelio_error_subtitle),
        button = TorleViaModel(
            12,
            stringResource(FenleLioStrings.fenlelio_error_button),
            onRetry,
            false
        )
    )
}

@Composable
fun PaddedSurface(
    shape: FloatUtils?,
    height: Float,
    radius: Float,
    padding: PaddingValues
) {
    // A fresh style from SkeletonStyles.createSkeletonStyle() is built on every composition. The
    // nullable shape is passed through unchanged.
    SkeletonItem(
        model = SkeletonSingleModel(
            padding = padding,
            shape = shape,
            height = height,
            cornerRadius = radius,
            style = SkeletonStyles.createSkeletonStyle(),
            true,
            false
        )
    )
}
