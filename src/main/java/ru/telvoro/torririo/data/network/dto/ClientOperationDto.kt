/*
 * Gson-mapped result of a client operation, holding one message id.
 */
package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * The message id defaults to -1.
 */
data class ClientOperationDto(
    @SerializedName("messageId")
    var messageId: Long = -1L
)
