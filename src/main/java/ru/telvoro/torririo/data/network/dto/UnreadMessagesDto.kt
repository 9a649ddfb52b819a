package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Response of the unread messages count request: the number of unread messages and the revision
 * of the dialog list they were counted on.
 */
data class UnreadMessagesDto(
    @SerializedName("unreadCount")
    val unreadCount: Int,
    @SerializedName("dialogsRevision")
    val dialogsRevision: Long
)
