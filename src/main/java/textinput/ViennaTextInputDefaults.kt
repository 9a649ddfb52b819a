/*
 * Holds shared size constants and two factories that fill the dimens and style types with
 * defaults. createDefaultDimens is a plain function; it defaults to 16dp horizontal and bottom
 * paddings and PADDING_TOP_WITH_LABEL on top. It always builds a 24dp square leading icon with 4dp
 * leading and 12dp trailing spacing. createDefaultStyle is composable, and its defaults call
 * ColorTokens functions. The parameters cover only some fields, and the rest are fixed inside each
 * factory.
 */
package textinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import compose.components.FixedSizeType
import theme.ColorTokens
import app.ixtario.content.TypographyStyle

/**
 * In createDefaultStyle the label goes from B1 (initial) to B2 (small). The underline is 1dp, or
 * 2dp when focused, and the erase icon is 20 by 20dp. The placeholder uses B1, and the cursor
 * always takes the same colour as inputColor. Error colours are read as ColorTokens properties,
 * while every other token default is a function call.
 */
public object ViennaTextInputDefaults {

    /**
     * Height of the container of the text field.
     */
    public val CONTAINER_HEIGHT: Dp = 36.dp

    /**
     * Top padding of the input when it has a label.
     */
    public val PADDING_TOP_WITH_LABEL: Dp = 8.dp
    /**
     * Used by TextFieldMeasurePolicy as the gap under the label and in the row height, and reused
     * as ICON_SPACING. createDefaultDimens defaults its own paddingBottom to 16dp, not to this
     * value.
     */
    public val PADDING_BOTTOM: Dp = 4.dp

    /**
     * Padding between leading and trailing icons and label-text block.
     */
    public val ICON_SPACING: Dp = PADDING_BOTTOM

    /**
     * Size of the leading icon.
     */
    public val ICON_SIZE: Dp = 24.dp

    /**
     * Create a default instance of [ViennaDefaultTextInputDimens].
     */
    public fun createDefaultDimens(
        horizontalPaddings: Dp = 16.dp,
        paddingTopWithLabel: Dp = PADDING_TOP_WITH_LABEL,
        paddingBottom: Dp = 16.dp
    ): ViennaDefaultTextInputDimens =
        ViennaDefaultTextInputDimens(
            horizontalPaddings = horizontalPaddings,
            paddingTopWithLabel = paddingTopWithLabel,
            paddingBottom = paddingBottom,
            leadingIconType = FixedSizeType(
                DpSize.Unspecified,
                DpSize(ICON_SIZE, ICON_SIZE)
            ),
            leadingIconSpacing = ICON_SPACING,
            trailingIconsSpacing = 12.dp
        )

    /**
     * Create a default instance of [ViennaDefaultTextInputStyle].
     */
    @Composable
    public fun createDefaultStyle(
        inputColor: Color = ColorTokens.primaryColor(),
        disabledInputColor: Color = ColorTokens.disabledColor(),
        inputTextStyle: TypographyStyle = TypographyStyle.B1_REGULAR,
        labelInitialColor: Color = ColorTokens.hintColor(),
        labelSmallColor: Color = ColorTokens.supportingColor(),
        underlineColor: Color = ColorTokens.borderColor(),
        focusedUnderlineColor: Color = ColorTokens.accentColor(),
        leadingIconColor: Color = ColorTokens.supportingColor(),
        trailingIconColor: Color = ColorTokens.primaryColor(),
        disabledTrailingIconColor: Color = ColorTokens.disabledColor(),
        placeholderColor: Color = ColorTokens.hintColor()
    ): ViennaDefaultTextInputStyle =
        ViennaDefaultTextInputStyle(
            inputColor = inputColor,
            disabledInputColor = disabledInputColor,
            inputTextStyle = inputTextStyle,
            labelInitialColor = labelInitialColor,
            labelSmallColor = labelSmallColor,
            labelInitialStyle = TypographyStyle.B1_REGULAR,
            labelSmallStyle = TypographyStyle.B2_REGULAR,
            leadingIconColor = leadingIconColor,
            disabledLeadingIconColor = ColorTokens.disabledColor(),
            trailingIconColor = trailingIconColor,
            disabledTrailingIconColor = disabledTrailingIconColor,
            trailingEraseIconColor = ColorTokens.hintColor(),
            underlineColor = underlineColor,
            errorUnderlineColor = ColorTokens.errorColor,
            focusedUnderlineColor = focusedUnderlineColor,
            underlineHeight = 1.dp,
            focusedUnderlineHeight = 2.dp,
            underlineTextStyle = TypographyStyle.B3_REGULAR,
            underlineTextColor = ColorTokens.supportingColor(),
            errorUnderlineTextColor = ColorTokens.errorTextColor,
            placeholderTextStyle = TypographyStyle.B1_REGULAR,
            placeholderColor = placeholderColor,
            cursorColor = inputColor,
            eraseIconSize = DpSize(20.dp, 20.dp)
        )
}
