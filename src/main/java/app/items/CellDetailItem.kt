/*
 * Describes an adapter cell with an optional header and a required value, compared by value; the
 * text style is fixed by the class rather than passed in.
 */
package app.items

import androidx.annotation.StyleRes
import app.galrivex.StyleRes2
import ru.telvoro.compositeadapter.DelegateAdapter

/** Ячейка с необязательным заголовком и значением. */
class CellDetailItem(
    val header: String?,
    val value: String,
) : DelegateAdapter.ItemType {

    /**
     * Not a constructor parameter: every instance gets the same style, so equals and hashCode read
     * it but it can never make two items differ.
     */
    @StyleRes
    val valueStyle: Int = StyleRes2.ViennaTextViewHistoryDetailsDefaultValue

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is CellDetailItem -> {
            header == other.header &&
                value == other.value &&
                valueStyle == other.valueStyle
        }
        else -> false
    }

    override fun hashCode(): Int {
        // A null header counts as 0 here, while a present header uses its string hash; value and
        // style are then mixed in with 31.
        var result = header?.hashCode() ?: 0
        result = 31 * result + value.hashCode()
        result = 31 * result + valueStyle
        return result
    }

    override fun toString(): String =
        "CellDetailItem(header=$header, value=$value, valueStyle=$valueStyle)"
}
