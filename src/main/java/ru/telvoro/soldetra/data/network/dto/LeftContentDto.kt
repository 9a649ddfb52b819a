/*
 * Optional title and description text for left content, each null when absent from the JSON.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class LeftContentDto(
    val title: String? = null,
    val description: String? = null
)
