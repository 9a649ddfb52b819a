/*
 * Serializable summary payload; the title may be absent, but the text is required.
 */
package ru.telvoro.torsanix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SummaryDto(
    val title: String? = null,
    val text: String
)
