/*
 * Search-address event carrying a picked AddressEntity; data-class equality compares that entity.
 */
package app.geolocation

import ru.telvoro.carddeliveryv2.domain.model.AddressEntity
import ru.telvoro.carddeliveryv2.presentation.event.SearchAddressEvent

data class PickAddress(val addressEntity: AddressEntity) : SearchAddressEvent
