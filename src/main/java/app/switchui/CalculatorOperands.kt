package app.switchui

import java.math.BigDecimal

/**
 * Calculator operands are plain decimal text with a dot ("12", "12.", "12.5"). Text that is not a
 * number, such as the empty operand, counts as zero.
 */
fun String.toBigDecimalValue(): BigDecimal = toBigDecimalOrNull() ?: BigDecimal.ZERO

/**
 * The operand text of a result: no exponent and no trailing fractional zeros, so 2.50 gives "2.5"
 * and 100 gives "100".
 */
fun BigDecimal.formatAmount(): String = stripTrailingZeros().toPlainString()

fun String.isNotEmptyString(): Boolean = isNotEmpty()
