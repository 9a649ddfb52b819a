/*
 * Serializable data model of a QR code record with its id and type, optional amount and currency,
 * merchant and legal details, limits and payment data.
 */
package ru.telvoro.zalsavan.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.BigDecimalSerializer
import java.math.BigDecimal

/**
 * Properties with defaults may be absent from input; amount is read through BigDecimalSerializer,
 * and paymentMethods maps to the "paymentMethodData" key.
 */
@Serializable
data class ZalsaVanEntity(
    val qrcId: String,
    val qrcType: String,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal?,
    val currency: String?,
    val paymentPurpose: String?,
    val legalName: String,
    val brandName: String,
    val address: String,
    val memberId: String,
    val crc: String?,
    val mcc: String,
    val limits: LimitsEntity?,
    val legalEntityId: String?,
    val linkAvailable: Boolean? = false,
    val redirectUrl: String?,
    val subscriptionServiceId: String? = null,
    val subscriptionServiceName: String? = null,
    val inn: String? = null,
    val ogrn: String? = null,
    @SerialName("paymentMethodData")
    val paymentMethods: List<String>? = null,
    val braviTroData: ZalsaVanBraviTroDataEntity? = null,
    val requestId: String? = null
)
