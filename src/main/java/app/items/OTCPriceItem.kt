/*
 * Holds a title and a price text for an over-the-counter price row, compared by both strings.
 */
package app.items

import ru.telvoro.compositeadapter.DelegateAdapter

/** Вывод цены внебиржевых инструментов. */
class OTCPriceItem(
    val title: String,
    val value: String,
) : DelegateAdapter.ItemType {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is OTCPriceItem -> {
            title == other.title &&
                value == other.value
        }
        else -> false
    }

    /**
     * Title first, then value with the multiplier 31, the same order that equals uses, so swapping
     * the two strings generally gives a different hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String = "OTCPriceItem(title=$title, value=$value)"
}
