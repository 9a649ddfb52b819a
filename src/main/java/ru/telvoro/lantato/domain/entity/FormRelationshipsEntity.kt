/*
 * Pairs an identifier with a string-to-string map of relationship values.
 */
package ru.telvoro.lantato.domain.entity

data class FormRelationshipsEntity(
    val id: String,
    val values: Map<String, String>
)
