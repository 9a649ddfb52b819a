/*
 * Holds two flags: whether a broker account and an IIA exist.
 */
package ru.telvoro.mainv2.presentation.model

data class BrokerProductsStatModel(
    val hasBrokerAccount: Boolean,
    val hasIIA: Boolean
)
