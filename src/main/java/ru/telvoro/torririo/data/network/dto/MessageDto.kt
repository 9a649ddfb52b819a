package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * One message of a dialog as the server sends it; MessageMapper reads every field. A missing key
 * keeps its default: blank dates, which the mapper reads as no date, and no attachments.
 */
class MessageDto(
    @SerializedName("id")
    var id: Long = -1L,
    @SerializedName("body")
    var body: String = "",
    @SerializedName("sender")
    var sender: String = "",
    @SerializedName("sentDate")
    var sentDate: String = "",
    @SerializedName("direction")
    var direction: String = "",
    @SerializedName("signBefore")
    var signBefore: String = "",
    @SerializedName("sign")
    var sign: String = "",
    @SerializedName("important")
    var important: Boolean = false,
    @SerializedName("read")
    var read: Boolean = false,
    @SerializedName("attachments")
    var attachments: List<AttachmentDto> = emptyList(),
    @SerializedName("signStatus")
    var signStatus: String = ""
)
