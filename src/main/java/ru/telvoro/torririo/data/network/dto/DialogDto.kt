package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO для списка диалогов
 */
data class DialogDto(
    /** ID */
    @SerializedName("id")
    var id: Long = Dto.ERROR_ID,
    /** Статус диалога */
    @SerializedName("status")
    var status: String = "IN_PROGRESS",
    /** ID категории */
    @SerializedName("categoryId")
    var categoryId: Int = -1,
    /** Тема диалога */
    @SerializedName("subject")
    var theme: String = "",
    /** В избранном */
    @SerializedName("isFavorite")
    var favorite: Boolean = false,
    /** Закрывающее сообщение */
    @SerializedName("closeMessage")
    var closeMessage: String = "",
)
