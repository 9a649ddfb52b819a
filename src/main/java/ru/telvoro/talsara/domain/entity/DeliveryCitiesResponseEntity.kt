/*
 * Groups a success flag, error details and the delivery city list.
 */
package ru.telvoro.talsara.domain.entity

data class DeliveryCitiesResponseEntity(
        val error: DeliveryCityErrorEntity,
        val success: Boolean,
        val deliveryCities: List<DeliveryCityEntity>
)
