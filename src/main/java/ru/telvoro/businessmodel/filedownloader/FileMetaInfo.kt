/*
 * Bundles a File with its MIME type and a URI string.
 */
package ru.telvoro.businessmodel.filedownloader

import java.io.File

data class FileMetaInfo(val file: File, val mimeType: String, val uri: String)
