/*
 * Builds the default DefaultViennaFileAppearance from theme colour tokens and the current
 * typography, and supplies the shared easing and tween timing for file-card animations.
 * createDefault lets callers override only five colours; rounding, paddings, text styles, badge
 * and loader values are fixed inside it. It reads LocalViennaTypography.current and calls
 * painterResource, so it has to run inside composition.
 */
package file.widget

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.widgets.DefaultStatusBadgeSize
import app.ui.widgets.DefaultViennaStatusBadgeStyle
import loaderprogress.DefaultViennaLoaderProgressColors
import loaderprogress.DefaultViennaLoaderProgressSize
import loaderprogress.ViennaLoaderProgressDefaults
import progressindicator.ProgressColor
import resources.R
import androidx.compose.animation.core.LinearOutSlowInEasing

object FileAppearanceDefaults {

    /**
     * Every spec returned by createTweenSpec uses this easing.
     */
    val easing: Easing = LinearOutSlowInEasing
    /**
     * Read once from ViennaLoaderProgressDefaults when the object initialises; createDefault
     * copies its circular dimensions and percent text padding into a new size.
     */
    val defaultLoaderSize: DefaultViennaLoaderProgressSize = ViennaLoaderProgressDefaults
        .defaultSize

    @Composable
    fun createDefault(
        backgroundColor: Color = ColorTokens.background(),
        initialTextColor: Color = ColorTokens.contentPrimary(),
        successTextColor: Color = ColorTokens.contentPrimary(),
        initialIconTint: Color = ColorTokens.contentPrimary(),
        imageOverlayColor: Color = ColorTokens.background().copy(alpha = 0.4f)
    ): DefaultViennaFileAppearance {
        val rounding = 12.dp
        // Initial and success states get the same b3Regular style from the current typography.
        val initialTextStyle = LocalViennaTypography.current.b3Regular
        val successTextStyle = LocalViennaTypography.current.b3Regular
        val contentPaddings = PaddingValues(8.dp, 8.dp, 8.dp,
                8.dp)
        val circularProgressDimensions = defaultLoaderSize.circularProgressDimensions
        val progressColor = ProgressColor(ColorTokens.accent)
        // This overlay colour at 65% alpha is built again as the second colour of the decline
        // badge style below.
        val trackColor = ColorTokens.overlay.copy(alpha = 0.65f)
        val statusBadgeSize = DefaultStatusBadgeSize(16.dp,
                16.dp, 14.dp, BorderStroke(2.dp, SolidColor(ColorTokens.badgeBorder())))
        val statusBadgePaddings = 4.dp
        val loaderProgressColors = DefaultViennaLoaderProgressColors(progressColor,
                ColorTokens.accent, trackColor)
        val loaderProgressSize =
                DefaultViennaLoaderProgressSize(circularProgressDimensions,
                        defaultLoaderSize.percentTextPadding, 0)
        // Arguments are positional and follow the constructor's order; the style with the cross
        // icon and true fills declineStatusBadgeStyle, and the one with the warning colour,
        // attention icon and false fills errorWarningStatusBadgeStyle.
        return DefaultViennaFileAppearance(rounding, backgroundColor,
                initialTextStyle, initialTextColor, successTextStyle, successTextColor,
                contentPaddings, initialIconTint, imageOverlayColor, statusBadgeSize,
                statusBadgePaddings, loaderProgressColors, loaderProgressSize,
                DefaultViennaStatusBadgeStyle(ColorTokens.accent,
                        ColorTokens.overlay.copy(alpha = 0.65f),
                        ColorTokens.accent, ColorTokens.badgeIcon(),
                        painterResource(R.drawable.vienna_icon_cross_16), true),
                DefaultViennaStatusBadgeStyle(ColorTokens.accent,
                        ColorTokens.warning,
                        ColorTokens.accent, ColorTokens.badgeIcon(),
                        painterResource(R.drawable.vienna_icon_attention_16), false))
    }

    /**
     * Each call returns a new 100 ms tween with the shared easing; the type parameter lets one
     * timing animate any value type.
     */
    fun <T> createTweenSpec(): TweenSpec<T> {
        return tween(durationMillis = 100, easing = easing)
    }
}
