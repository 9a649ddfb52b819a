/*
 * Immutable pair of a description and a top flag, both of which may be null.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

data class AdvantageEntity(
    val description: String?,
    val top: Boolean?,
)
