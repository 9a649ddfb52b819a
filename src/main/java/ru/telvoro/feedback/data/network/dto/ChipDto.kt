/*
 * Serializable chip whose tone falls back to ChipType.NONE when the input omits it.
 */
package ru.telvoro.feedback.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.feedback.domain.entity.ChipType

@Serializable
data class ChipDto(
    val id: String,
    val name: String,
    val order: Int?,
    val tone: ChipType = ChipType.NONE,
)
