/*
 * Search-address event carrying the text value used to filter addresses.
 */
package app.geolocation

import ru.telvoro.carddeliveryv2.presentation.event.SearchAddressEvent

data class FilterListAddresses(val value: String) : SearchAddressEvent
