/*
 * Looks up an extension's MIME type through the platform MimeTypeMap, keyed by its lowercase name
 * without a dot, and returns null when the map has no entry.
 */
@file:JvmName("FileExtensionsEnumKt")

package ru.telvoro.businessmodel.filepicker

import android.webkit.MimeTypeMap

import java.util.Locale

/**
 * Mime type проверка
 *
 * @return mime type | null
 */
fun FileExtensionsEnum.getMimeType(): String? {
    val imageTypes = MimeTypeMap.getSingleton()
    val type = imageTypes.getMimeTypeFromExtension(this.name.lowercase(Locale.ROOT))
    return type
}
