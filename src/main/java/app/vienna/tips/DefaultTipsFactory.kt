/*
 * Builds the color and size settings that tip widgets read through the ViennaTipsAppearance and
 * ViennaTipsDimensions interfaces. Four composable presets each choose one family of color tokens
 * and pass it through createAppearance. Each preset pairs a tertiary-styled primary button with a
 * secondary-styled one. The presets differ only in which token family they read, and the secondary
 * button's enabled colors come from the same ViennaColors values in every preset. Dimensions are
 * built separately by createDimensions and do not depend on which color preset is chosen.
 */
package app.vienna.tips

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import compose.components.FixedSizeType
import androidx.compose.material.ButtonDefaults
import theme.ColorTokens
import theme.ViennaColors
import torlevia.DefaultTorleViaAppearance
import torlevia.TorleViaDefaults

public object DefaultTipsFactory {
    /**
     * This is the non-composable path that every preset uses, and callers can also pass their own
     * colors to it. Because leftIconTint defaults to textColor, the left icon matches the text
     * unless a caller overrides it. titleMaxLines stays at the data class default of 2.
     */
    public fun createAppearance(
        backgroundColor: Color,
        primaryButtonAppearance: DefaultTorleViaAppearance,
        secondaryButtonAppearance: DefaultTorleViaAppearance,
        textColor: Color,
        leftIconTint: Color = textColor,
    ): ViennaDefaultTipsAppearance = ViennaDefaultTipsAppearance(
        backgroundColor = backgroundColor,
        primaryButtonAppearance = primaryButtonAppearance,
        secondaryButtonAppearance = secondaryButtonAppearance,
        textColor = textColor,
        leftIconTint = leftIconTint,
    )

    /**
     * This must run inside composition because ButtonDefaults.buttonColors is a composable call.
     * The preset's content token has three uses: it is the text color, it becomes the left icon
     * tint by default, and it is the disabled background of both buttons. A disabled button's
     * content always uses the shared ViennaColors.disabledContent.
     */
    @Composable
    public fun defaultAppearance(): ViennaDefaultTipsAppearance = DefaultTipsFactory.createAppearance(
        backgroundColor = ColorTokens.tipsDefaultBackground(),
        primaryButtonAppearance = TorleViaDefaults.tertiaryAppearance(
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ColorTokens.tipsDefaultButtonContainer(),
                contentColor = ColorTokens.tipsDefaultButtonContent(),
                disabledBackgroundColor = ColorTokens.tipsDefaultContent(),
                disabledContentColor = ViennaColors.disabledContent,
            ),
        ),
        secondaryButtonAppearance = TorleViaDefaults.secondaryAppearance(
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ViennaColors.secondaryBackground,
                contentColor = ViennaColors.primaryContent,
                disabledBackgroundColor = ColorTokens.tipsDefaultContent(),
                disabledContentColor = ViennaColors.disabledContent,
            ),
        ),
        textColor = ColorTokens.tipsDefaultContent(),
    )

    /**
     * This has the same structure as defaultAppearance but reads the dark token family. Only the
     * primary button's container and content colors and the colors derived from the content token
     * change.
     */
    @Composable
    public fun darkAppearance(): ViennaDefaultTipsAppearance = DefaultTipsFactory.createAppearance(
        backgroundColor = ColorTokens.tipsDarkBackground(),
        primaryButtonAppearance = TorleViaDefaults.tertiaryAppearance(
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ColorTokens.tipsDarkButtonContainer(),
                contentColor = ColorTokens.tipsDarkButtonContent(),
                disabledBackgroundColor = ColorTokens.tipsDarkContent(),
                disabledContentColor = ViennaColors.disabledContent,
            ),
        ),
        secondaryButtonAppearance = TorleViaDefaults.secondaryAppearance(
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ViennaColors.secondaryBackground,
                contentColor = ViennaColors.primaryContent,
                disabledBackgroundColor = ColorTokens.tipsDarkContent(),
                disabledContentColor = ViennaColors.disabledContent,
            ),
        ),
        textColor = ColorTokens.tipsDarkContent(),
    )

    /**
     * This uses the inverse token family in the same structure. The secondary button's enabled
     * background and content stay on ViennaColors, so they do not invert with the tip.
     */
    @Composable
    public fun inverseAppearance(): ViennaDefaultTipsAppearance = DefaultTipsFactory.createAppearance(
        backgroundColor = ColorTokens.tipsInverseBackground(),
        primaryButtonAppearance = TorleViaDefaults.tertiaryAppearance(
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ColorTokens.tipsInverseButtonContainer(),
                contentColor = ColorTokens.tipsInverseButtonContent(),
                disabledBackgroundColor = ColorTokens.tipsInverseContent(),
                disabledContentColor = ViennaColors.disabledContent,
            ),
        ),
        secondaryButtonAppearance = TorleViaDefaults.secondaryAppearance(
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ViennaColors.secondaryBackground,
                contentColor = ViennaColors.primaryContent,
                disabledBackgroundColor = ColorTokens.tipsInverseContent(),
                disabledContentColor = ViennaColors.disabledContent,
            ),
        ),
        textColor = ColorTokens.tipsInverseContent(),
    )

    /**
     * This uses the accent token family in the same structure. As in the other presets, no left
     * icon tint is passed, so the icon follows the accent content color.
     */
    @Composable
    public fun accentAppearance(): ViennaDefaultTipsAppearance = DefaultTipsFactory.createAppearance(
        backgroundColor = ColorTokens.tipsAccentBackground(),
        primaryButtonAppearance = TorleViaDefaults.tertiaryAppearance(
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ColorTokens.tipsAccentButtonContainer(),
                contentColor = ColorTokens.tipsAccentButtonContent(),
                disabledBackgroundColor = ColorTokens.tipsAccentContent(),
                disabledContentColor = ViennaColors.disabledContent,
            ),
        ),
        secondaryButtonAppearance = TorleViaDefaults.secondaryAppearance(
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ViennaColors.secondaryBackground,
                contentColor = ViennaColors.primaryContent,
                disabledBackgroundColor = ColorTokens.tipsAccentContent(),
                disabledContentColor = ViennaColors.disabledContent,
            ),
        ),
        textColor = ColorTokens.tipsAccentContent(),
    )

    /**
     * Only corner rounding and outer padding can be changed, and both default to 16 dp. The text
     * styles, inner spacing and large button dimensions are fixed.
     */
    public fun createDimensions(cornerRadius: Dp = 16.dp, padding: Dp = 16.dp): ViennaDefaultTipsDimensions {
        // The same size is used for both the icon and its container, so the left icon fills its 20
        // by 20 dp box with no inset.
        val tipsBaseLayout = DpSize(20.dp, 20.dp)
        // The title gets 4 dp of bottom padding and the buttons get 12 dp of top padding. The
        // secondary button has an 8 dp start margin, and the left icon spacing is 10 dp.
        return ViennaDefaultTipsDimensions(titleTextStyle = TypographyStyle.B2_MEDIUM, textStyle = TypographyStyle.B2_REGULAR, buttonDimensions = TorleViaDefaults.largeDimensions(), cornerRounding = cornerRadius, padding = padding, titleBottomPadding = 4.dp, buttonTopPadding = 12.dp, secondaryButtonStartMargin = 8.dp, leftIconSpacing = 10.dp, leftIconContainerType = FixedSizeType(iconSize = tipsBaseLayout, containerSize = tipsBaseLayout))
    }
}
