/*
 * Serializable data model of an XSell product, holding required colour settings plus optional card
 * data, each nested as its own serializable class.
 */
package ru.telvoro.talsara.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class XSellProductEntity(
    val type: String,
    val productName: String,
    val name: String,
    val description: String?,
    val features: List<String>?,
    val order: Int?,
    val picture: String?,
    val color: ColorsSpecification,
    val tariff: String?,
    val creditCardAddAttribute: CreditCardData?
) {
    @Serializable
    data class ColorsSpecification(
        val background: String,
        val button: String,
        val activeButton: String
    )

    /**
     * Held as a nullable property, so a product may carry no card data at all.
     */
    @Serializable
    data class CreditCardData(
        val lpc: String,
        val gpc: String,
        val currency: String,
        val paymentSystem: String
    )
}
