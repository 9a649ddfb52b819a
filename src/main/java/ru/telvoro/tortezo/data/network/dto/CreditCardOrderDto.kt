/*
 * Serializable card order delivery details; only the partner name may be null or absent.
 */
package ru.telvoro.tortezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardOrderDto(
    val deliveryProcess: String,
    val deliveryPartnerName: String?,
    val deliveryPointCode: String,
    val fullAddress: String
)
