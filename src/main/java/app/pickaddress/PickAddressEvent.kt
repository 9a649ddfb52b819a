/*
 * Carries the address the user picked as a view event. Two events are equal when their
 * AddressEntity values are equal, and toString labels the field addressEntity.
 */
package app.pickaddress

import ru.telvoro.carddelivery.common.domain.model.AddressEntity
import ru.telvoro.carddelivery.presentation.event.PickAddressViewEvent

class PickAddressEvent(val address: AddressEntity) : PickAddressViewEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickAddressEvent) return false
        if (address != other.address) return false
        return true
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun toString(): String {
        return "PickAddress(addressEntity=$address)"
    }
}
