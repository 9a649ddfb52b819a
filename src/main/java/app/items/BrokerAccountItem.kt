/*
 * Wraps a broker account, a title and a popup flag as one adapter row, with value equality over
 * all three fields.
 */
package app.items

import ru.telvoro.brinenor.presentation.model.OrderCreateState
import ru.telvoro.compositeadapter.DelegateAdapter

class BrokerAccountItem(
    val account: OrderCreateState.BrokerAccount,
    val title: String,
    val showPopup: Boolean,
) : DelegateAdapter.ItemType {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is BrokerAccountItem -> {
            account == other.account &&
                title == other.title &&
                showPopup == other.showPopup
        }
        else -> false
    }

    /**
     * Mixes the fields with the multiplier 31 in the same order that equals checks them, so equal
     * items get equal hashes; flipping only showPopup changes the result, since true hashes to
     * 1231 and false to 1237.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + showPopup.hashCode()
        return result
    }

    override fun toString(): String =
        "BrokerAccountItem(account=$account, title=$title, showPopup=$showPopup)"
}
