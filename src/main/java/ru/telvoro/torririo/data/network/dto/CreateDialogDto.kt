package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Создаем новый dialog со всеми полями
 */
data class CreateDialogDto(
    /** ID категории */
    @SerializedName("categoryId")
    var categoryId: Int = 0,
    /** Тема диалога */
    @SerializedName("subject")
    var subject: String = "",
    /** Массив всех сообщений*/
    @SerializedName("messages")
    var messages: List<CreateMessageDto>? = null
)
