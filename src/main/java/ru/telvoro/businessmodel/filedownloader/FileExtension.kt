/*
 * Lists download file extensions, each stored with its leading dot.
 */
package ru.telvoro.businessmodel.filedownloader

internal enum class FileExtension(val value: String) {
    PDF(".pdf")
}
