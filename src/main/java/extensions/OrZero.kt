package extensions

import java.math.BigDecimal

/** The value, or zero when it is null. */
fun Int?.orZero(): Int = this ?: 0

/** The value, or [BigDecimal.ZERO] when it is null. */
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO
