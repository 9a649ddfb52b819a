/*
 * Deserializes a provider list with its total count; absent fields become an empty list and zero.
 */
package ru.telvoro.paymentproviders.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentProvidersDto(
    @SerialName("list") val list: List<PaymentProviderItemDto> = emptyList(),
    @SerialName("total") val total: Int = 0
)
