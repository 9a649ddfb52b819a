package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Запрос отправки сохранённого черновика.
 */
@Serializable
data class SendDraftRequestDto(
    val draftId: String,
    /** Признак пароля — кодируется как "setPassword". */
    @SerialName("setPassword") val hasPassword: Boolean,
)
