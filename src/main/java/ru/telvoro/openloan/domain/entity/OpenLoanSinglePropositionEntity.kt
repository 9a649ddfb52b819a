/*
 * Carries one proposition's display text with its gpc and lpc codes.
 */
package ru.telvoro.openloan.domain.entity

internal data class OpenLoanSinglePropositionEntity(
    val propositionText: String,
    val gpc: String,
    val lpc: String,
)
