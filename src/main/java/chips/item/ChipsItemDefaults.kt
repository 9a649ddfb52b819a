/*
 * Builds dimension sets for a chip item in two densities, regular and compact, each returning a
 * ChipsItemDimensionsImpl. The two builders' caller-overridable defaults differ only in numbers
 * and typography, while icon size and subtitle style are fixed per builder.
 */
package chips.item

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import compose.components.FixedSizeType

internal object ChipsItemDefaults {

    /**
     * Regular chip with 20dp icons and a B2 label over a B3 subtitle; maxLines defaults to
     * Int.MAX_VALUE, so the label has no line limit unless one is passed.
     */
    fun defaultDimensions(
        padding: PaddingValues = PaddingValues(16.dp, 10.dp), // 16dp horizontal, 10dp vertical
        labelTextStyle: TypographyStyle = TypographyStyle.B2_REGULAR,
        maxLines: Int = Int.MAX_VALUE,
        spacing: Dp = 8.dp,
        minimalSize: DpSize = DpSize(64.dp, 40.dp),
        iconPadding: Dp = 16.dp,
        iconSpacing: Dp = 0.dp,
    ): ChipsItemDimensionsImpl {
        // Not a parameter, so callers cannot change the 20dp icon size.
        val iconSize = DpSize(20.dp, 20.dp)
        // The same size object is shared by the left and the right icon
        val fixedIconSize = FixedSizeType(iconSize, iconSize)
        // The unnamed arguments are matched by position, so they depend on the constructor's
        // parameter order.
        return ChipsItemDimensionsImpl(
            padding = padding,
            labelTextStyle = labelTextStyle,
            maxLines,
            subTitleTextStyle = TypographyStyle.B3_REGULAR,
            spacing,
            minimalSize,
            leftIconContainerType = fixedIconSize,
            rightIconContainerType = fixedIconSize,
            iconPadding,
            iconSpacing,
        )
    }

    /**
     * Compact variant with smaller padding, spacing and minimum size, 16dp icons and a caption
     * subtitle.
     */
    fun defaultCompactDimensions(
        padding: PaddingValues = PaddingValues(10.dp, 6.dp), // 10dp horizontal, 6dp vertical
        labelTextStyle: TypographyStyle = TypographyStyle.B3_REGULAR,
        maxLines: Int = Int.MAX_VALUE,
        spacing: Dp = 2.dp,
        minimalSize: DpSize = DpSize(40.dp, 28.dp),
        iconPadding: Dp = 10.dp,
        iconSpacing: Dp = 0.dp,
    ): ChipsItemDimensionsImpl {
        val iconSize = DpSize(16.dp, 16.dp)
        // The same size object is shared by the left and the right icon
        val fixedIconSize = FixedSizeType(iconSize, iconSize)
        return ChipsItemDimensionsImpl(
            padding = padding,
            labelTextStyle = labelTextStyle,
            maxLines,
            subTitleTextStyle = TypographyStyle.CAPTION,
            spacing,
            minimalSize,
            leftIconContainerType = fixedIconSize,
            rightIconContainerType = fixedIconSize,
            iconPadding,
            iconSpacing,
        )
    }
}
