package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Прикрепляем к ним файлы
 */
data class CreateAttachmentsDto(
    /** ID папки */
    @SerializedName("requestId")
    var folderId: String = "",
    /** Тело аттачей */
    @SerializedName("files")
    var attachments: List<CreateAttachmentDto> = listOf()
)
