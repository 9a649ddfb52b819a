/*
 * Holds a price as BigDecimal with its currency, an optional hint and an optional error text,
 * compared by all four.
 */
package app.items

import java.math.BigDecimal
import ru.telvoro.compositeadapter.DelegateAdapter

/** Строка с указанием цены. */
class PriceEditItem(
    val value: BigDecimal,
    val currency: String,
    val hint: String?,
    val error: String?,
) : DelegateAdapter.ItemType {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is PriceEditItem -> {
            // BigDecimal equals also compares scale, so a price of 1.0 does not equal one of 1.00
            // and the row counts as changed.
            value == other.value &&
                currency == other.currency &&
                hint == other.hint &&
                error == other.error
        }
        else -> false
    }

    override fun hashCode(): Int {
        // BigDecimal's hash is scale-sensitive too, which keeps it consistent with the equality
        // above.
        var result = value.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PriceEditItem(value=$value, currency=$currency, hint=$hint, error=$error)"
}
