/*
 * Parcelable description of a file to fetch: its URL, request headers, names, format, optional
 * local path and caching flag.
 */
package ru.telvoro.businessmodel.certificate

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class FileModel(
    val url: String,
    val fileName: String,
    val displayName: String = "",
    val fileType: FileType,
    val path: String? = null,
    val headers: Map<String, String>,
    val isNeedCachingFile: Boolean = true
) : Parcelable
