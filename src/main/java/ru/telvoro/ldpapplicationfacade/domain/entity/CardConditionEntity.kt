/*
 * Serializable card conditions: insurance and virtual flags, plus optional delivery info holding a
 * required channel code and a nullable partner, point and address.
 */
package ru.telvoro.ldpapplicationfacade.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CardConditionEntity(
    val insurance: Boolean,
    val isVirtual: Boolean,
    val deliveryInfo: DeliveryInfoEntity?
) {
    @Serializable
    data class DeliveryInfoEntity(
        val channelCode: String,
        val partnerName: String?,
        val pointCode: String?,
        val address: AddressEntity?
    )
}
