/*
 * Immutable holder of four card requisite strings; it has no serialization annotation.
 */
package ru.telvoro.tortezo.domain.entity

data class CardRequisiteEntity(
    val gpc: String,
    val lpc: String,
    val name: String,
    val paymentSystemId: String
)
