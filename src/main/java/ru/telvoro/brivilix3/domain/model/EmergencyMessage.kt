/*
 * Immutable pair of a title and a body text, compared by value.
 */
package ru.telvoro.brivilix3.domain.model

data class EmergencyMessage(
    val title: String,
    val text: String,
)
