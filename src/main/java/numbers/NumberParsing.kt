package numbers

import java.math.BigDecimal
import ru.telvoro.uiext.normalizeDefault

/**
 * The amount written in this text (group spaces, a comma separator and a currency sign allowed),
 * or zero when it holds no number.
 */
fun String.parseBigDecimal(): BigDecimal =
    normalizeDefault(this).toBigDecimalOrNull() ?: BigDecimal.ZERO
