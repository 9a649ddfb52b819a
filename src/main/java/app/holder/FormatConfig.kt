package app.holder

import java.math.RoundingMode

/**
 * scale sets both the rounding precision and the maximum fraction digits shown, so trailing zeros
 * beyond minimumFractionDigits disappear.
 */
data class FormatConfig(
    val currency: String?,
    val scale: Int = 10,
    val emptyPlaceHolder: String = "\u2013 \u2013",
    val roundingMode: RoundingMode = RoundingMode.DOWN,
    val showPlusSign: Boolean = false,
    val forceShowMinusSign: Boolean = false,
    val spacingBeforeCurrency: String = "\u2009",
    val minimumFractionDigits: Int? = null, // If null, it will be calculated based on the decimal's value
)
