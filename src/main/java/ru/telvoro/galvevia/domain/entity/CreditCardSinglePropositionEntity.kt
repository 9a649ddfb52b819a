/*
 * Holds one proposition text together with its gpc and lpc values.
 */
package ru.telvoro.galvevia.domain.entity

data class CreditCardSinglePropositionEntity(
    val propositionText: String,
    val gpc: String,
    val lpc: String
)
