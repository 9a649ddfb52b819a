/*
 * Carries the three nullable identifiers used to request tariffs.
 */
package ru.telvoro.dalrarix.domain.entity

data class TariffRequest(
    val cardId: String?,
    val lpc: String?,
    val gpc: String?,
)
