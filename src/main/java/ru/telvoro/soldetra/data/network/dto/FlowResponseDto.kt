/*
 * Pairs a draft identifier with the screen to show; both fields are required.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class FlowResponseDto(
    val draftId: String,
    val screen: ScreenDto,
)
