/*
 * Immutable id and name pair; two levels are equal only when both fields match.
 */
package ru.telvoro.galvevia.domain.entity

data class CardLevelEntity(val id: String, val name: String)
