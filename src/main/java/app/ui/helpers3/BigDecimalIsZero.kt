package app.ui.helpers3

import java.math.BigDecimal

/**
 * True for any zero regardless of scale (0 and 0.00 alike), as compareTo ignores scale.
 */
fun BigDecimal.isZero(): Boolean = compareTo(BigDecimal.ZERO) == 0
