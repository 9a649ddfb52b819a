package app.ui.helpers3

import java.math.BigDecimal

/**
 * True when both amounts are equal regardless of scale (10.5 and 10.50 alike); a null amount never
 * matches, even against zero.
 */
fun BigDecimal?.isSameAmount(other: BigDecimal): Boolean = this != null && compareTo(other) == 0
