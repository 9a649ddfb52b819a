/*
 * Widget offer pairing proposition text with its type; gpc and lpc default to null.
 */
package ru.telvoro.sylefen.domain.entity

data class SyleFenWidgetOffer(
    val propositionText: String, val gpc: String? = null, val lpc: String? = null,
    val offerType: SyleFenWidgetOfferType
)
