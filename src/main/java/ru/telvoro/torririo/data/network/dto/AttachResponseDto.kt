/*
 * Gson-mapped reply that carries the identifier of an uploaded file.
 */
package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

data class AttachResponseDto(
    @SerializedName("fileId")
    var fileId: String = ""
)
