/*
 * Provides three preset ViennaDefaultTabsDimensions that differ in typography, spacing, skeleton
 * width, dot padding and number offset. All of them share the 24 dp horizontal content padding
 * fixed inside createDimensions.
 */
package tabs

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle

object TabsDefaults {

    val defaultDimensions = createDimensions(
        textStyle = TypographyStyle.H1,
        tabsSpacing = 24.dp,
        skeletonWidth = 120.dp,
        dotIndicatorTopPadding = 4.dp,
        numberIndicatorOffset = 0.dp
    )

    val accumulationsDimensions = createDimensions(
        textStyle = TypographyStyle.H2,
        tabsSpacing = 24.dp,
        skeletonWidth = 100.dp,
        dotIndicatorTopPadding = 4.dp,
        numberIndicatorOffset = 0.dp
    )

    /**
     * The only preset with a nonzero number indicator offset, and the one with the tightest
     * spacing.
     */
    val smallDimensions = createDimensions(
        textStyle = TypographyStyle.B1_MEDIUM,
        tabsSpacing = 16.dp,
        skeletonWidth = 80.dp,
        dotIndicatorTopPadding = 2.dp,
        numberIndicatorOffset = (-2).dp
    )

    /**
     * Public, so callers can build their own sets. contentHorizontalPaddings is not a parameter
     * and is always 24 dp, which ViennaDefaultTabsDimensions exposes as minWidth.
     */
    fun createDimensions(
        textStyle: TypographyStyle,
        tabsSpacing: Dp,
        skeletonWidth: Dp,
        dotIndicatorTopPadding: Dp,
        numberIndicatorOffset: Dp,
    ) = ViennaDefaultTabsDimensions(
        textStyle = textStyle,
        tabsSpacing = tabsSpacing,
        contentHorizontalPaddings = 24.dp,
        skeletonWidth = skeletonWidth,
        dotIndicatorTopPadding = dotIndicatorTopPadding,
        numberIndicatorOffset = numberIndicatorOffset,
    )
}
