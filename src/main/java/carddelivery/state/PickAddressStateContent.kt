/*
 * Presentation state that holds an optional address list. Its equality, hash and text form all
 * depend only on that list.
 */
package carddelivery.state

import app.common3.CommonUtils2
import ru.telvoro.carddelivery.presentation.state.PickAddressState

class PickAddressStateContent(val listAddresses: List<Nothing>?) : PickAddressState {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickAddressStateContent) return false

        // Lists are compared by content, and two null lists count as equal.
        if (listAddresses != other.listAddresses) return false

        return true
    }

override fun hashCode(): Int {
        // A null list hashes to 0, which agrees with equals.
        return listAddresses?.hashCode() ?: 0
    }

override fun toString(): String = CommonUtils2.buildListString("Content(listAddresses=", ")", listAddresses)
}
