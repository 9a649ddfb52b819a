/*
 * Delivery-method filter event that carries the selected FilterModel as its payload.
 */
package app.geolocation

import ru.telvoro.carddeliveryv2.presentation.event.DeliveryMethodFilterEvent
import ru.telvoro.carddeliveryv2.presentation.model.FilterModel

data class OnSelectFilter(val filter: FilterModel) : DeliveryMethodFilterEvent
