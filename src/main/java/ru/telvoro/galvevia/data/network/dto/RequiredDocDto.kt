/*
 * Describes one required document: a title plus optional subtitle lines, defaulting to null.
 */
package ru.telvoro.galvevia.data.network.dto

data class RequiredDocDto(
    val title: String,
    val subtitle: List<String>? = null
)
