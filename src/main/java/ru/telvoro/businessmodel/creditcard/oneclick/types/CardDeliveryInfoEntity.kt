/*
 * Holds a card's delivery details as a serializable value; only deliveryChannelCode is required,
 * and the other fields decode as null when missing.
 */
package ru.telvoro.businessmodel.creditcard.oneclick.types

import kotlinx.serialization.Serializable

@Serializable
data class CardDeliveryInfoEntity(
    val deliveryAddress: AddressEntity? = null,
    val deliveryChannelCode: String,
    val partnerName: String? = null,
    val deliveryPointCode: String? = null
)
