/*
 * Shows a product banner's progress as an animated bar with a caption under it. GhostBanner takes
 * the progress model from the product cell model and returns without drawing anything when the
 * banner or its progress is absent. GhostBannerProgress then animates the clamped progress value
 * and gives the same animated value to both the bar and its accessibility range info. It picks one
 * of two caption strings using the isAlternate flag.
 */
package app.ui.product

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.progressbar.ProgressBar
import app.progressbar.ProgressBarDefaults
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.vienna.EaseCurve
import app.utils.ViennaText
import productcell.model.ProductCellModel
import productcell.model.ProgressModel2

/**
 * Composable для отображения прогресса ghost банера продукта
 *
 * Ничего не отображает, если у банера нет прогресса.
 *
 * @param model Данные продукта для отображения
 * @param isAlternate Показывать ли альтернативное описание прогресса
 */
@Composable
fun GhostBanner(
    model: ProductCellModel,
    isAlternate: Boolean
) {
    // The elvis return leaves the composable before any UI is emitted when banner is null or its
    // progress is null.
    val progressBars = model.banner?.progress
        ?: return

    GhostBannerProgress(progressBars, isAlternate)
}

@Composable
fun GhostBannerProgress(
    progressBars: ProgressModel2,
    isAlternate: Boolean
) {
    // The target is clamped to 0..1, so an input of 1.4 animates to 1.0 and -0.2 animates to 0.0.
    // A new target animates over 300 ms from the value currently shown instead of jumping.
    val animatedProgress = animateFloatAsState(
        targetValue = progressBars.progress.coerceIn(0.0f, 1.0f),
        animationSpec = tween(
            durationMillis = 300,
            easing = EaseCurve.Standard
        )
    )

    Column(
        modifier = Modifier.padding(top = 12.dp)
    ) {

        ProgressBar(
            modifier = Modifier.testTag("ghost_banner_progress_bar_tag").semantics(mergeDescendants = false) {
                // Reporting the animated value instead of the raw target keeps the announced
                // progress in step with what the bar draws during the tween. The 0..1 range
                // matches the clamp above.
                progressBarRangeInfo = ProgressBarRangeInfo(animatedProgress.value, 0.0f..1.0f)
            },
            progress = animatedProgress.value,
            colors = ProgressBarDefaults.createStyle(
                progress = ColorTokens.accentColor,
            ),
            size = ProgressBarDefaults.defaultSize()
        )

        // When isAlternate is true, hideBalanceDescription is shown instead of description.
        // ProductCellContent passes its edit-mode flag here.
        ViennaText(
            text = if (isAlternate) progressBars.hideBalanceDescription else progressBars.description,
            modifier = Modifier
                .testTag("ghost_banner_progress_bar_description_tag")
                .padding(top = 8.dp)
                .fillMaxWidth(1f),
            color = ColorTokens.secondaryTextColor(),
            style = LocalViennaTypography.current.b3Regular
        )
    }
}
