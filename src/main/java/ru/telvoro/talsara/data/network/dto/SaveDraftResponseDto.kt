package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Ответ сохранения черновика: идентификатор черновика.
 */
@Serializable
data class SaveDraftResponseDto(
    val draftId: String,
)
