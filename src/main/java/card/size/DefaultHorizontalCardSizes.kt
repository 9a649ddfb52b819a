/*
 * Builds default size and color objects for horizontal cards. The size factory is a plain function
 * with fixed dimensions. The color factories are composable because they read ColorTokens, and
 * each color's value is passed on converted to Long.
 */
package card.size

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import theme.ColorTokens

object DefaultHorizontalCardSizes {

    /**
     * Only padding can be overridden, and it defaults to 16 dp start and end and 20 dp top and
     * bottom. All other dimensions are fixed.
     */
    fun createDefaultCardSize(
        padding: PaddingValues = PaddingValues(
            start = 16.dp,
            top = 20.dp,
            end = 16.dp,
            bottom = 20.dp,
        ),
    ): DefaultViennaHorizontalCardSize {
        return DefaultViennaHorizontalCardSize(
            padding = padding,
            expandedPaddingBottom = 16.dp,
            backgroundRounding = 20.dp,
            iconSpacing = 16.dp,
            titleStyle = TypographyStyle.B2_MEDIUM,
            titleMaxLines = 1,
            iconSize = 24.dp,
        )
    }

    @Composable
    fun createDefaultColors(): DefaultHorizontalCardStyle {
        val backgroundColor = ColorTokens.surface()
        val titleColor = ColorTokens.onSurface()
        // The title color is passed as both the second and third arguments, so in the default
        // style the title and icon share the onSurface color.
        return DefaultHorizontalCardStyle(
            backgroundColor.value.toLong(),
            titleColor.value.toLong(),
            titleColor.value.toLong(),
        )
    }

    /**
     * iconColor defaults to titleColor. For example, createColors(bg) gives both the title and the
     * icon onSurface, while createColors(bg, t) gives both t.
     */
    @Composable
    fun createColors(
        backgroundColor: Long,
        titleColor: Long = ColorTokens.onSurface().value.toLong(),
        iconColor: Long = titleColor,
    ): DefaultHorizontalCardStyle = DefaultHorizontalCardStyle(
        backgroundColor,
        titleColor,
        iconColor,
    )
}
