/*
 * Wraps a list of any values as a switcher row, equal to another when the lists match.
 */
package app.items

import ru.telvoro.compositeadapter.DelegateAdapter

class OrderTypeSwitcherItem(val all: List<Any>) : DelegateAdapter.ItemType {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is OrderTypeSwitcherItem -> {
            // List equality goes element by element and in order, so the same entries in another
            // order are not equal.
            all == other.all
        }
        else -> false
    }

    override fun hashCode(): Int = all.hashCode()

    override fun toString(): String = "OrderTypeSwitcherItem(all=$all)"
}
