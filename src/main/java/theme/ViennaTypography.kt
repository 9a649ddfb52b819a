package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Typography tokens of the Vienna design system: sizes, line heights, weights and letter spacing
 * as in app.ui.theme2.ViennaTypography (app.theme.typography.TextStyles), as Compose text styles.
 * The other names callers use are aliases of one of these tokens.
 */
data class ViennaTypography(
    val largeTitle: TextStyle = style(36, 44, FontWeight.Normal, 0.36),
    val h1: TextStyle = style(32, 40, FontWeight.Medium, 0.36),
    val h2: TextStyle = style(22, 28, FontWeight.Medium, 0.38),
    val h3: TextStyle = style(19, 24, FontWeight.Medium, 0.16),
    val t2: TextStyle = style(28, 32, FontWeight.Medium, 0.38),
    val t3: TextStyle = style(24, 28, FontWeight.Medium, 0.38),
    val numbers: TextStyle = style(26, 28, FontWeight.Normal, 0.4),
    val b1Regular: TextStyle = style(17, 24, FontWeight.Normal, 0.15),
    val b2Regular: TextStyle = style(15, 20, FontWeight.Normal, 0.2),
    val b3Regular: TextStyle = style(13, 16, FontWeight.Normal, 0.1),
    val b1Medium: TextStyle = style(17, 24, FontWeight.Medium, 0.4),
    val b2Medium: TextStyle = style(15, 20, FontWeight.Medium, 0.4),
    val b3Medium: TextStyle = style(13, 16, FontWeight.Medium, 0.1),
    val caption: TextStyle = style(11, 12, FontWeight.Normal, 0.36),
    val captionMedium: TextStyle = style(11, 12, FontWeight.Medium, 0.36),
) {
    /** Same style as [caption]. */
    val a3b: TextStyle get() = caption
    /** Same style as [numbers]. */
    val amount: TextStyle get() = numbers
    /** Same style as [b1Regular]. */
    val b1: TextStyle get() = b1Regular
    /** Same style as [numbers]. */
    val balanceStyle: TextStyle get() = numbers
    /** Same style as [b1Regular]. */
    val body: TextStyle get() = b1Regular
    /** Same style as [b1Regular]. */
    val body1: TextStyle get() = b1Regular
    /** Same style as [b1Medium]. */
    val body1Medium: TextStyle get() = b1Medium
    /** Same style as [b2Regular]. */
    val body2: TextStyle get() = b2Regular
    /** Same style as [b1Medium]. */
    val bodyAccent: TextStyle get() = b1Medium
    /** Same style as [b1Medium]. */
    val bodyBoldText: TextStyle get() = b1Medium
    /** Same style as [b1Regular]. */
    val bodyLink: TextStyle get() = b1Regular
    /** Same style as [b2Regular]. */
    val bodyM: TextStyle get() = b2Regular
    /** Same style as [b1Medium]. */
    val bodyMedium: TextStyle get() = b1Medium
    /** Same style as [b1Regular]. */
    val bodyRegular: TextStyle get() = b1Regular
    /** Same style as [b3Regular]. */
    val bodyS: TextStyle get() = b3Regular
    /** Same style as [b1Regular]. */
    val bodySecondary: TextStyle get() = b1Regular
    /** Same style as [b3Regular]. */
    val bodySmall: TextStyle get() = b3Regular
    /** Same style as [b1Medium]. */
    val bodySmallMedium: TextStyle get() = b1Medium
    /** Same style as [b1Medium]. */
    val bodyStrong: TextStyle get() = b1Medium
    /** Same style as [b1Regular]. */
    val bodyStyle: TextStyle get() = b1Regular
    /** Same style as [b1Regular]. */
    val bodyText: TextStyle get() = b1Regular
    /** Same style as [b1Medium]. */
    val button: TextStyle get() = b1Medium
    /** Same style as [caption]. */
    val captionRegular: TextStyle get() = caption
    /** Same style as [caption]. */
    val captionStyle: TextStyle get() = caption
    /** Same style as [h3]. */
    val cardTitle: TextStyle get() = h3
    /** Same style as [b1Regular]. */
    val defaultTextStyle: TextStyle get() = b1Regular
    /** Same style as [b3Regular]. */
    val description: TextStyle get() = b3Regular
    /** Same style as [largeTitle]. */
    val display: TextStyle get() = largeTitle
    /** Same style as [captionMedium]. */
    val footnoteAccSemibold: TextStyle get() = captionMedium
    /** Same style as [b1Medium]. */
    val h1Medium: TextStyle get() = b1Medium
    /** Same style as [h3]. */
    val h4: TextStyle get() = h3
    /** Same style as [b1Medium]. */
    val h4Medium: TextStyle get() = b1Medium
    /** Same style as [b1Regular]. */
    val h4Regular: TextStyle get() = b1Regular
    /** Same style as [b1Medium]. */
    val h5Medium: TextStyle get() = b1Medium
    /** Same style as [h3]. */
    val h6: TextStyle get() = h3
    /** Same style as [h2]. */
    val header: TextStyle get() = h2
    /** Same style as [h1]. */
    val header20: TextStyle get() = h1
    /** Same style as [h2]. */
    val heading: TextStyle get() = h2
    /** Same style as [h2]. */
    val heading2Regular: TextStyle get() = h2
    /** Same style as [h2]. */
    val headline: TextStyle get() = h2
    /** Same style as [h1]. */
    val headline1: TextStyle get() = h1
    /** Same style as [h2]. */
    val headline3: TextStyle get() = h2
    /** Same style as [caption]. */
    val headerLabel: TextStyle get() = caption
    /** Same style as [caption]. */
    val info: TextStyle get() = caption
    /** Same style as [caption]. */
    val l: TextStyle get() = caption
    /** Same style as [caption]. */
    val label: TextStyle get() = caption
    /** Same style as [b1Regular]. */
    val link: TextStyle get() = b1Regular
    /** Same style as [b1Regular]. */
    val paragraph: TextStyle get() = b1Regular
    /** Same style as [b1Regular]. */
    val paragraphMRegular: TextStyle get() = b1Regular
    /** Same style as [b1Regular]. */
    val primaryBody: TextStyle get() = b1Regular
    /** Same style as [b3Regular]. */
    val secondaryBody: TextStyle get() = b3Regular
    /** Same style as [h3]. */
    val sectionHeader: TextStyle get() = h3
    /** Same style as [h3]. */
    val sectionTitle: TextStyle get() = h3
    /** Same style as [b1Regular]. */
    val selectStyle: TextStyle get() = b1Regular
    /** Same style as [b1Medium]. */
    val styleMedium17: TextStyle get() = b1Medium
    /** Same style as [b3Regular]. */
    val systemText: TextStyle get() = b3Regular
    /** Same style as [h3]. */
    val subtitle: TextStyle get() = h3
    /** Same style as [h3]. */
    val subtitleStyle: TextStyle get() = h3
    /** Same style as [h1]. */
    val t1: TextStyle get() = h1
    /** Same style as [b1Medium]. */
    val textMedium: TextStyle get() = b1Medium
    /** Same style as [b3Regular]. */
    val textSmall: TextStyle get() = b3Regular
    /** Same style as [h2]. */
    val title: TextStyle get() = h2
    /** Same style as [h2]. */
    val titleMedium: TextStyle get() = h2
    /** Same style as [h3]. */
    val titleSmall: TextStyle get() = h3
    /** Same style as [h2]. */
    val titleStyle: TextStyle get() = h2
    /** Same style as [h2]. */
    val topBarTitle: TextStyle get() = h2
}

private fun style(size: Int, lineHeight: Int, weight: FontWeight, letterSpacing: Double): TextStyle =
    TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight, letterSpacing = letterSpacing.sp)

/**
 * Static local: providing a new value recomposes the whole subtree. Without a provider, the
 * default token set is used.
 */
val LocalViennaTypography: ProvidableCompositionLocal<ViennaTypography> = staticCompositionLocalOf { ViennaTypography() }

/** The same local as [LocalViennaTypography], under the name some screens use. */
val LocalAppTypography: ProvidableCompositionLocal<ViennaTypography> get() = LocalViennaTypography

/** The same local as [LocalViennaTypography], under the name some screens use. */
val LocalTypography: ProvidableCompositionLocal<ViennaTypography> get() = LocalViennaTypography
