package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import app.ixtario.content.TypographyStyle

/**
 * The text style of a typography token, from the design-system typography of the current
 * composition (theme.LocalViennaTypography, whose tokens match ViennaTypography here).
 */
@ReadOnlyComposable
@Composable
public fun TypographyStyle.textStyle(): TextStyle = with(theme.LocalViennaTypography.current) {
    // Used as an expression with no else branch, so a new TypographyStyle value will not compile
    // until it is mapped here.
    when (this@textStyle) {
        TypographyStyle.B1_REGULAR -> b1Regular
        TypographyStyle.B1_MEDIUM -> b1Medium
        TypographyStyle.B2_REGULAR -> b2Regular
        TypographyStyle.B2_MEDIUM -> b2Medium
        TypographyStyle.B3_REGULAR -> b3Regular
        TypographyStyle.B3_MEDIUM -> b3Medium
        TypographyStyle.CAPTION -> caption
        TypographyStyle.CAPTION_MEDIUM -> captionMedium
        TypographyStyle.H1 -> h1
        TypographyStyle.H2 -> h2
        TypographyStyle.H3 -> h3
        TypographyStyle.T2 -> t2
        TypographyStyle.T3 -> t3
        TypographyStyle.Numbers -> numbers
        TypographyStyle.LARGE_TITLE -> largeTitle
    }
}
