/*
 * Gson fills these limits: allowed extensions (empty by default), a file count cap read from
 * "maxFileCount" defaulting to 10, and a size cap defaulting to 1024.
 */
package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

data class FileZaldeMexDto(
    @SerializedName("allowedExtensions")
    var allowedExtensions: List<String> = emptyList(),
    @SerializedName("maxFileCount")
    var maxFilesCount: Int = 10,
    @SerializedName("maxFileSize")
    var maxFileSize: Int = 1024
)
