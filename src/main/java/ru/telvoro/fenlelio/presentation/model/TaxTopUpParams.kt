/*
 * Carries the strategy and contract identifiers that Router.openTaxTopUp receives.
 */
package ru.telvoro.fenlelio.presentation.model

data class TaxTopUpParams(
    val strategyId: String,
    val contractId: String
)
