/*
 * Holds the design system's typography tokens in one immutable data class. Each property defaults
 * to a style from TextStyles, so ViennaTypography() gives the standard set and copy() can swap
 * single tokens.
 */
package app.ui.theme2

import app.theme.typography.TextStyles
import app.ui.compose11.TextStyle2

/**
 * Основное хранилище токен типографики
 */
data class ViennaTypography(
    val largeTitle: TextStyle2 = TextStyles.largeTitle,

    val h1: TextStyle2 = TextStyles.title,

    val h2: TextStyle2 = TextStyles.subtitle,

    val h3: TextStyle2 = TextStyles.caption,

    val t2: TextStyle2 = TextStyles.bodyLarge,

    val t3: TextStyle2 = TextStyles.bodyMedium,

    val numbers: TextStyle2 = TextStyles.bodySmallBold,

    val b1Regular: TextStyle2 = TextStyles.label1,

    val b2Regular: TextStyle2 = TextStyles.label2,

    val b3Regular: TextStyle2 = TextStyles.label3,

    val b1Medium: TextStyle2 = TextStyles.label1Accent,

    val b2Medium: TextStyle2 = TextStyles.label2Accent,

    val b3Medium: TextStyle2 = TextStyles.label3Accent,

    val caption: TextStyle2 = TextStyles.overline,

    val captionMedium: TextStyle2 = TextStyles.overlineAccent,
) {
    /**
     * Replaces the generated toString so that the printed names differ from some property names.
     * For example, b2Regular prints as body2 and b3Medium as body3Medium; all 15 tokens appear.
     */
    override fun toString(): String =
        "ViennaTypography(largeTitle=$largeTitle, h1=$h1, h2=$h2, h3=$h3, t2=$t2, t3=$t3" +
            ", numbers=$numbers, body1=$b1Regular, body2=$b2Regular, body3=$b3Regular, body1Medium=$b1Medium" +
            ", body2Medium=$b2Medium, body3Medium=$b3Medium, caption=$caption, captionMedium=$captionMedium)"
}
