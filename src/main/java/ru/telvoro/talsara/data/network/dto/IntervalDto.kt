/*
 * Serializable model of one date string with an optional list of time windows and an optional
 * paperless flag.
 */
package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntervalDto(
    val date: String,
    val timeWindow: List<TimeWindowDto>?,
    @SerialName("paperlessFlow") val isPaperlessFlow: Boolean?,
) {
    /**
     * Each window holds a nullable id and name.
     */
    @Serializable
    data class TimeWindowDto(
        val id: String?,
        val name: String?,
    )
}
