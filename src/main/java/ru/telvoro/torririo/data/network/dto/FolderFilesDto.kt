/*
 * Gson maps the "requestUid" key to folderUUID and parses the "files" array into FileDto entries,
 * which stay empty when absent.
 */
package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

data class FolderFilesDto(
    @SerializedName("requestUid")
    var folderUUID: String = "",
    @SerializedName("files")
    var files: List<FileDto> = emptyList()
)
