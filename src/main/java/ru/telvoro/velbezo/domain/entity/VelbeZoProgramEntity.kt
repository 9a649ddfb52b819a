/*
 * Describes one program: monthly cost, name and cover amount as strings, its terms and a marked
 * flag.
 */
package ru.telvoro.velbezo.domain.entity

internal data class VelbeZoProgramEntity(
    val monthCost: String,
    val name: String,
    val coverAmount: String,
    val terms: List<VelbeZoProgramTerm>,
    val isMarked: Boolean
)
