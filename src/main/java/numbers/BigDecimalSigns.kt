package numbers

import java.math.BigDecimal

/**
 * True for any non-zero value regardless of scale (0.00 counts as zero), as compareTo ignores scale.
 */
fun BigDecimal.isNotZero(): Boolean = compareTo(BigDecimal.ZERO) != 0
