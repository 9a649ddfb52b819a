package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Аттач для сообщения
 */
data class CreateAttachmentDto(
    /** Название */
    @SerializedName("name")
    var name: String = "",
    /** ID файла */
    @SerializedName("fileId")
    var fileId: String = ""
)
