package numbers

import java.math.BigDecimal

/**
 * True for any non-zero value regardless of scale (0.00 counts as zero), as compareTo ignores scale.
 */
fun BigDecimal.isNotZero(): Boolean = compareTo(BigDecimal.ZERO) != 0

/** null counts as zero. */
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/** Greater than zero; null counts as zero, so it is not positive. */
fun BigDecimal?.isPositive(): Boolean = orZero() > BigDecimal.ZERO

/** Zero regardless of scale (0.00 counts as zero). */
fun BigDecimal.isZero(): Boolean = compareTo(BigDecimal.ZERO) == 0

/** Less than zero; null counts as zero, so it is not negative. */
fun BigDecimal?.isNegative(): Boolean = orZero() < BigDecimal.ZERO
