/*
 * Immutable data holder for a debit card product, with nested value types for advantages,
 * currencies, features, payment systems, tariff and colours; it has no logic beyond data-class
 * equality and copying.
 */
package ru.telvoro.businessmodel.cardorder

/**
 * The Advantage type serves both advantages and detailedFeatures, and tariff, colors and
 * originSystem may be null, so readers must handle their absence.
 */
data class DebitOpenProductEntity(
    val advantages: List<Advantage>,
    val currencies: List<Currency>,
    val detailedFeatures: List<Advantage>,
    val features: List<Feature>,
    val gpc: String,
    val lpc: String,
    val name: String,
    val paymentSystems: List<PaymentSystem>,
    val productImg: String,
    val productImgDetailed: String,
    val tariff: Tariff?,
    val colors: Colors?,
    val originSystem: String?
) {

    data class Tariff(
        val tariffUrl: String,
        val iconUrl: String,
        val description: String
    )

    data class Colors(
        val bgColorName: String,
        val iconColorName: String
    )

    data class Advantage(
        val description: String,
        val iconImg: String
    )

    data class Currency(
        val ccy: String
    )

    data class Feature(
        val description: String,
        val value: String
    )

    data class PaymentSystem(
        val name: String
    )
}
