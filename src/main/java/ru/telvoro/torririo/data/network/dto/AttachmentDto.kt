/*
 * Gson-mapped record of one file attached to a message, with its status, storage identifier, name,
 * extension and size.
 */
package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys status, dmsId and ext fill differently named properties; status defaults to
 * NOT_ATTACHED.
 */
class AttachmentDto(
    @SerializedName("id")
    var id: Long = -1L,
    @SerializedName("messageId")
    var messageId: Long = 0L,
    @SerializedName("status")
    var attachmentStatus: String = "NOT_ATTACHED",
    @SerializedName("dmsId")
    var fileDmsId: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("ext")
    var extension: String = "",
    @SerializedName("size")
    var size: Long = 0L
)
