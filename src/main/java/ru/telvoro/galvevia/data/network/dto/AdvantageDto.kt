/*
 * Advantage payload; its description and top flag both default to null.
 */
package ru.telvoro.galvevia.data.network.dto

data class AdvantageDto(
    val description: String? = null,
    val top: Boolean? = null,
)
