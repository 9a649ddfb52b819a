/*
 * Gson-mapped request that names a dialog and carries optional message text and its attachments.
 */
package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Only body is nullable and has a default; the caller must give dialogId and attachments.
 */
data class CreateAndSignMessageDto(
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("dialogId")
    var dialogId : Long,
    @SerializedName("attachments")
    var attachments : CreateAttachmentsDto,
)
