/*
 * Parcelable file description: names, optional path, url and headers, and share and caching flags
 * that default to true.
 */
package ru.telvoro.pdfviewer.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileInfoModel(
    val name: String,
    val displayName: String,
    val path: String? = null,
    val url: String? = null,
    val headers: Map<String, String>? = null,
    val showShareButton: Boolean = true,
    val isNeedCachingFile: Boolean = true
) : Parcelable
