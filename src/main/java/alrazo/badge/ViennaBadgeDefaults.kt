/*
 * Supplies ready-made badge colour states and badge sizes. The colour functions read theme tokens
 * and pass the container or background colour as both the first and third BadgeState arguments.
 * The size functions differ in text style, padding, icon size, clip shape and the two raw floats,
 * and each one packs its icon size with packedDpSize.
 */
package alrazo.badge

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.ixtario.content.TypographyStyle

@Composable fun colors(containerColor: Color = ColorTokens.fixedContainer, borderColor: Color = ColorTokens.border()): BadgeState {
    return BadgeState(containerColor, borderColor, containerColor)
}
@Composable fun colorsWithContainer(containerColor: Color = ColorTokens.container(), borderColor: Color): BadgeState {
    return BadgeState(containerColor, borderColor, containerColor)
}
@Composable fun defaultColors(backgroundColor: Color = ColorTokens.container(), borderColor: Color = ColorTokens.secondaryBorder()): BadgeState {
    return BadgeState(backgroundColor, borderColor, backgroundColor)
}
fun defaultSize(): DefaultViennaBadgeSize {
    val textStyle = TypographyStyle.B3_REGULAR
    val paddingValues = p2_2(8f, 6f, 8f, 6f)
    // packedDpSize masks the height bits to 32 before the OR, because toLong sign-extends, and a
    // height with its sign bit set would otherwise overwrite the width half.
    val iconSize = packedDpSize(16f, 16f)
    val rounding = 10f
    val clipRoundedShape = RoundedCornerShape(rounding.dp)
    val spacing = 4f
    return DefaultViennaBadgeSize(textStyle, paddingValues, paddingValues, iconSize, rounding, clipRoundedShape, spacing)
}
/**
 * Uses the same values as defaultSize except that the clip shape is the caller's, so the rounding
 * of 10 need not match the shape's corners.
 */
fun sizeWithShape(shape: RoundedCornerShape): DefaultViennaBadgeSize {
    val textStyle = TypographyStyle.B3_REGULAR
    val paddingValues = p2_2(8f, 6f, 8f, 6f)
    val iconSize = packedDpSize(16f, 16f)
    val rounding = 10f
    val spacing = 4f
    return DefaultViennaBadgeSize(textStyle, paddingValues, paddingValues, iconSize, rounding, shape, spacing)
}
/**
 * The final 2f is the spacing that ViennaBadge reads through cornerRadius, giving a 2 dp gap;
 * rounding feeds both the raw field and the clip shape, so rounding = 8f gives 8 dp corners.
 */
fun sizeWithSpacing(textStyle: TypographyStyle = TypographyStyle.CAPTION, paddingValues: p2_2 = p2_2(8f, 6f, 8f, 6f), rounding: Float = 8f):DefaultViennaBadgeSize {
      val iconSize = packedDpSize(12f, 12f)
  return DefaultViennaBadgeSize(textStyle, paddingValues, paddingValues, iconSize, rounding, RoundedCornerShape(
        rounding.dp),  2f)
}
fun sizeWithTextStyle(textStyle: TypographyStyle = TypographyStyle.CAPTION, paddingValues: p2_2 = p2_2(8f, 6f, 8f, 6f), clipRoundedShape: RoundedCornerShape): DefaultViennaBadgeSize {
    val iconSize = packedDpSize(12f, 12f)
    return DefaultViennaBadgeSize(textStyle, paddingValues, paddingValues, iconSize, 8f, clipRoundedShape, 2f)
}

/** A width and height in dp packed into one Long, width in the high 32 bits, as the badge sizes keep them. */
internal fun packedDpSize(width: Float, height: Float): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
