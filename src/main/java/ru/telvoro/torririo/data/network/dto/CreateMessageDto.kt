package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Создаем изначальное сообщение для определенного dialog
 */
data class CreateMessageDto(
    /** Тело сообщения */
    @SerializedName("body")
    var body: String? = null,
    /** Прикрепленные файлы (вложения) */
    @SerializedName("attachments")
    var attachments: CreateAttachmentsDto? = null,
)
