/*
 * Serializable titled group holding a list of delivery option entities.
 */
package ru.telvoro.tortezo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryGroupEntity(
    val title: String,
    val deliveryOptionGroups: List<DeliveryOptionEntity>
)
