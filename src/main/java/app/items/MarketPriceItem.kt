/*
 * Wraps a single market price text as an adapter row that is equal to another when the texts
 * match.
 */
package app.items

import ru.telvoro.compositeadapter.DelegateAdapter

/** Рыночная цена. */
class MarketPriceItem(val value: String) : DelegateAdapter.ItemType {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is MarketPriceItem -> {
            value == other.value
        }
        else -> false
    }

    /**
     * Uses only value, matching equals.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "MarketPriceItem(value=$value)"
}
