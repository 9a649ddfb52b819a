/*
 * Carries the data needed to create an order, mapped to fixed serialized keys through
 * kotlinx.serialization.
 */
package ru.telvoro.brinenor.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.SecurityId
import java.math.BigDecimal

@Serializable
data class OrderCreationDataEntity(
    @SerialName("iic") val iic: String,
    @SerialName("lotCount") val lotCount: Long?,
    @SerialName("marketPrice") val marketPrice: Boolean,
    @SerialName("price") @Contextual val price: BigDecimal,
    @SerialName("securityId") val securityId: SecurityId,
    @SerialName("side") val side: BrokerOrderSide,
    @SerialName("mauterId") val mauterId: String,
    @SerialName("expiryDateTime") val expiryDateTime: String? = null,
    @SerialName("type") val type: AlgoOrderType? = null
)
