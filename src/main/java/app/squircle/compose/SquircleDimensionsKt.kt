/*
 * Builds the size presets, color palettes and grayscale image colors handed to the ViennaSquircle
 * component. Each dimension builder returns a new DefaultSquircleDimensions, and the three
 * parameterless helpers at the end only delegate to createCustomDimensions, createDimensions or
 * createDimensionsForStatusBadge. Most presets repeat the same status badge inline: 16 by 16 dp,
 * stroke 14 dp, 2 dp border in badgeBorder, so changing one copy leaves the others as they were.
 */
package app.squircle.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import ellarix.DefaultEllaRixSize
import ellarix.EllaRixDefaults
import app.ui.widgets.DefaultStatusBadgeSize
import theme.ColorTokens as AppTheme
import app.ixtario.content.TypographyStyle

/**
 * Позволяет инстанцировать кастомные размеры компонента ViennaSquircle.
 */
@Composable
public fun createDimensions(
    size: Dp = 48.dp,
    iconSize: Dp = 24.dp,
    squircleBadgeOffset: DpOffset = DpOffset(2.dp, 0.dp),
): DefaultSquircleDimensions {
    // Only size, icon size and badge offset come from the caller; corner rounding stays 12 dp and
    // text style H3 whatever size is passed.
    return DefaultSquircleDimensions(
        size = size,
        cornerRounding = 12.dp,
        textStyle = TypographyStyle.H3,
        iconSize = iconSize,
        statusBadgeDimensions = DefaultStatusBadgeSize(
            height = 16.dp,
            width = 16.dp,
            strokeWidth = 14.dp,
            border = BorderStroke(
                width = 2.dp,
                color = AppTheme.badgeBorder
            )
        ),
        ellaRixSize = EllaRixDefaults.defaultLogoSize(),
        squircleBadgeOffset = squircleBadgeOffset
    )
}

/**
 * Позволяет инстанцировать размеры компонента ViennaSquircle со статусным бейджем.
 * [statusBadgeDimensions] -- размеры статусного бейджа.
 */
@Composable
public fun createDimensionsForStatusBadge(
    statusBadgeDimensions: DefaultStatusBadgeSize = DefaultStatusBadgeSize(
        height = 16.dp,
        width = 16.dp,
        strokeWidth = 14.dp,
        border = BorderStroke(
            width = 2.dp,
            color = AppTheme.badgeBorder
        )
    )
): DefaultSquircleDimensions {
    // The caller picks only the badge; the rest is a fixed compact preset of 40 dp, 20 dp icon and
    // B1_MEDIUM text, smaller than the 48 and 24 of createDimensions.
    return DefaultSquircleDimensions(
        size = 40.dp,
        cornerRounding = 12.dp,
        textStyle = TypographyStyle.B1_MEDIUM,
        iconSize = 20.dp,
        statusBadgeDimensions = statusBadgeDimensions,
        ellaRixSize = EllaRixDefaults.defaultLogoSize(),
        squircleBadgeOffset = DpOffset(2.dp, 0.dp)
    )
}

/**
 * Позволяет инстанцировать кастомные размеры компонента ViennaSquircle.
 */
@Composable
public fun createCustomDimensions(
    size: Dp = 48.dp,
    cornerRounding: Dp = 12.dp,
    textStyle: TypographyStyle = TypographyStyle.H3,
    iconSize: Dp = 24.dp,
    statusBadgeDimensions: DefaultStatusBadgeSize = DefaultStatusBadgeSize(
        height = 16.dp,
        width = 16.dp,
        strokeWidth = 14.dp,
        border = BorderStroke(
            width = 2.dp,
            color = AppTheme.badgeBorder
        )
    ),
    ellaRixSize: DefaultEllaRixSize =
        EllaRixDefaults.defaultLogoSize(),
): DefaultSquircleDimensions {
    // Every field but the badge offset is caller-controlled; the offset is always DpOffset(2.dp,
    // 0.dp), the same as the createDimensions default.
    return DefaultSquircleDimensions(
        size = size,
        cornerRounding = cornerRounding,
        textStyle = textStyle,
        iconSize = iconSize,
        statusBadgeDimensions = statusBadgeDimensions,
        ellaRixSize = ellaRixSize,
        squircleBadgeOffset = DpOffset(2.dp, 0.dp)
    )
}

/**
 * Позволяет инстанцировать крупные размеры компонента ViennaSquircle.
 */
@Composable
public fun createLargeDimensions(): DefaultSquircleDimensions {
    // Large preset: 80 dp with 20 dp corners and a 40 dp icon, and a badge taller than wide (20 by
    // 16 dp). The logo size receives plain floats 20f and 2f, since .value drops the dp unit.
    return DefaultSquircleDimensions(
        size = 80.dp,
        cornerRounding = 20.dp,
        textStyle = TypographyStyle.H1,
        iconSize = 40.dp,
        statusBadgeDimensions = DefaultStatusBadgeSize(
            height = 20.dp,
            width = 16.dp,
            strokeWidth = 16.dp,
            border = BorderStroke(
                width = 2.dp,
                color = AppTheme.badgeBorder
            )
        ),
        ellaRixSize = DefaultEllaRixSize(20.dp.value, 2.dp.value),
        squircleBadgeOffset = DpOffset(2.dp, 0.dp)
    )
}

/**
 * Позволяет инстанцировать кастомную цветовую палитру компонента ViennaSquircle.
 */
@Composable
public fun createColors(
    enabledBackgroundColors: Color,
    iconColors: Color,
    disabledBackgroundColors: Color = AppTheme.disabledBackgroundColor(),
    disabledIconColors: Color = AppTheme.disabledIconColor(),
): DefaultViennaSquircleColors {
    // Arguments go positionally as enabled background, disabled background, icon, disabled icon,
    // which differs from this function's parameter order, so the constructor must keep that order.
    return DefaultViennaSquircleColors(
        enabledBackgroundColors,
        disabledBackgroundColors,
        iconColors,
        disabledIconColors,
    )
}

/**
 * Произвести бесцветную палитру для изображений, находящихся в нашей иконке.
 */
public fun createGrayscaleImageColors(
    contentScale: ContentScale = ContentScale.Crop,
): DefaultViennaSquircleImageColors {
    // Матрица 4x5, изначально единичная
    val grayscaleMatrix = floatArrayOf(
        1f, 0f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f, 0f,
        0f, 0f, 1f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f,
    )
    // value acts as a saturation amount: diagonal cells get value plus a weighted share, other
    // cells only the share. With value 1, o1 is 0 and the matrix stays identity; with 0, as here,
    // color is removed completely.
    val value = 0f

    val o1 = 1 - value

    // The weights sum to 1.0, so the R, G and B rows each output 0.213R + 0.715G + 0.072B and
    // white stays white. Example: pure red (1,0,0) becomes (0.213, 0.213, 0.213). The alpha row
    // and offset column stay untouched.
    val o1r = 0.213f * o1
    val o1g = 0.715f * o1
    val o1b = 0.072f * o1
    grayscaleMatrix[0] = value + o1r
    grayscaleMatrix[1] = o1g
    grayscaleMatrix[2] = o1b
    grayscaleMatrix[5] = o1r
    grayscaleMatrix[6] = value + o1g
    grayscaleMatrix[7] = o1b
    grayscaleMatrix[10] = o1r
    grayscaleMatrix[11] = o1g
    grayscaleMatrix[12] = value + o1b

    // alpha keeps its 0.3f default; no composition state is read, so this builder is not
    // @Composable and can be called outside composition.
    return DefaultViennaSquircleImageColors(
        colorFilter = ColorFilter.colorMatrix(ColorMatrix(grayscaleMatrix)),
        contentScale = contentScale,
    )
}

/**
 * Позволяет инстанцировать размеры компонента ViennaSquircle по умолчанию.
 */
@Composable
public fun createDefaultDimensions(): DefaultSquircleDimensions {
    // Yields 56 dp with 16 dp corners plus the remaining createCustomDimensions defaults: H3, 24
    // dp icon, default badge and logo.
    return createCustomDimensions(size = 56.dp, cornerRounding = 16.dp)
}

/**
 * Позволяет инстанцировать размеры компонента ViennaSquircle со всеми значениями по умолчанию.
 */
@Composable
public fun createDefaultDimensionsAll(): DefaultSquircleDimensions {
    // Same result as createDimensions with no arguments: 48 dp, 12 dp corners, 24 dp icon.
    return createDimensions()
}

/**
 * Позволяет инстанцировать размеры компонента ViennaSquircle со статусным бейджем по умолчанию.
 */
@Composable
public fun createStatusBadgeDimensions(): DefaultSquircleDimensions {
    // Equals createDimensionsForStatusBadge with its default 16 by 16 dp badge.
    return createDimensionsForStatusBadge()
}
