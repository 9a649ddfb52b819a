package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Body of the reject request: the reason the client gives for rejecting the message.
 */
data class RejectMessageDto(
    @SerializedName("rejectReason")
    val rejectReason: String
)
