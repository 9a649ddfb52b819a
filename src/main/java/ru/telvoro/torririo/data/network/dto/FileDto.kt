/*
 * Gson maps one JSON file or directory entry onto this mutable holder; some keys differ from
 * property names, so "modifiedTime" fills lastModified and "ext" fills extension.
 */
package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep "", false or 0.
 */
data class FileDto(
    @SerializedName("isDirectory")
    var isDirectory: Boolean = false,
    @SerializedName("modifiedTime")
    var lastModified: String = "",
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("fileName")
    var fileName: String = "",
    @SerializedName("ext")
    var extension: String = "",
    @SerializedName("hash")
    var hash: String = "",
    @SerializedName("link")
    var link: String = "",
    @SerializedName("size")
    var size: Long = 0
)
