/*
 * Immutable description text with a top flag; data-class equality compares both fields.
 */
package ru.telvoro.galvevia.domain.entity

data class AdvantageEntity(val description: String, val top: Boolean)
