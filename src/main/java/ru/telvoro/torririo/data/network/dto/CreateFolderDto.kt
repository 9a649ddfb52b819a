package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Создаем folder - указываем только его UUID
 */
data class CreateFolderDto(
    /** UUID папки */
    @SerializedName("requestId")
    var folderUUID: String = ""
)
