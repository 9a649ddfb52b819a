package ru.telvoro.cardorder.domain.entity.payload

/**
 * The wrapper nests the payload under a "delivery" key when encoded.
 */
fun DeliveryPayload.wrapToDeliveryObject(): DeliveryObjectPayload = DeliveryObjectPayload(this)
