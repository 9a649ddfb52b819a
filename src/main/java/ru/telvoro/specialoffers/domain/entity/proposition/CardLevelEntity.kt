/*
 * Pairs an id and a name, either of which may be null.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

data class CardLevelEntity(
    val id: String?,
    val name: String?,
)
