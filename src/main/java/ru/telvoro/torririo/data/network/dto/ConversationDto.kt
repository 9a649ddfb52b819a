/*
 * Gson-mapped conversation holding its category, message list, status, favorite flag and closing
 * message.
 */
package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * With no value given, status starts as IN_PROGRESS, category as null and messages as an empty
 * list; the JSON key isFavorite fills favorite.
 */
data class ConversationDto(
    @SerializedName("id")
    var id: Long = -1L,

    @SerializedName("categoryId")
    var categoryId: Int = 0,

    @SerializedName("status")
    var status: String = "IN_PROGRESS",

    @SerializedName("subject")
    var subject: String = "",

    @SerializedName("category")
    var category: CategoryDto? = null,

    @SerializedName("messages")
    var messages: List<MessageDto> = emptyList(),

    @SerializedName("isFavorite")
    var favorite: Boolean = false,

    @SerializedName("closeMessage")
    var closeMessage: String = ""
)
