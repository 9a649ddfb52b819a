/*
 * Converts a DeliveryDocumentsEntity into an OrderToDisplay through its single method.
 */
package ru.telvoro.brarivia.presentation.mapper

import app.events3.OrderToDisplay
import ru.telvoro.brarivia.domain.entity.DeliveryDocumentsEntity

interface OrderedListToOrderToDisplayMapper {
    fun toDeliveryDisplayModel(deliveryOrdered: DeliveryDocumentsEntity): OrderToDisplay
}
