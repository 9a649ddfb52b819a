/*
 * Holds one debit card product as read by kotlinx.serialization, with nested types for its list
 * entries and its optional tariff and colours.
 */
package ru.telvoro.cardorder.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings the nullable properties, lacking defaults, still need their keys
 * present, possibly as null.
 */
@Serializable
data class DebitOpenProductDTO(
    val advantages: List<Advantage>,
    val currency: List<Currency>,
    val detailedFeatures: List<Advantage>,
    val features: List<Feature>,
    val gpc: String,
    val lpc: String,
    val name: String,
    val paymentSystem: List<PaymentSystem>,
    val productImg: String,
    val productImgDetailed: String,
    val tariff: Tariff?,
    val colors: Colors?,
    val originSystem: String?
) {
    @Serializable
    data class Advantage(val description: String, val iconImg: String)

    /**
     * Wire keys colorIconBg and colorIcon map to differently named properties.
     */
    @Serializable
    data class Colors(
        @SerialName("colorIconBg") val iconColorBg: String,
        @SerialName("colorIcon") val iconColor: String
    )

    @Serializable
    data class Currency(val ccy: String)

    @Serializable
    data class Feature(val description: String, val value: String)

    @Serializable
    data class PaymentSystem(val name: String)

    @Serializable
    data class Tariff(val url: String, val iconImg: String, val description: String)
}
