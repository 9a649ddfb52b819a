package ru.telvoro.businessmodel.filedownloader

import kotlinx.serialization.Serializable

@Serializable
data class FileDownloadOptions(
    val url: String,
    val filename: String,
    val path: String = "",
    val httpHeaders: Map<String, String> = mapOf(),
    val useAccessToken: Boolean = true,
    // Флаг для указания необходимости сохранения скачанного файла в кэш
    val isNeedCachingFile: Boolean = true
){
    // Identifier built from url, path and filename
    val id: Int by lazy {
        // Hashes 1, 2, 3 give 31*(31*1+2)+3 = 1026; headers and flags never change it.
        31 * (31 * url.hashCode() + path.hashCode()) + filename.hashCode()
    }
}
