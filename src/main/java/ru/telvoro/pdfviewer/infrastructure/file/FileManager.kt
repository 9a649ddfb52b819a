package ru.telvoro.pdfviewer.infrastructure.file

import android.net.Uri

interface FileManager {
    /**
     * Returns the file's Uri; failures are thrown.
     */
    suspend fun downloadFile(url: String): Uri

    suspend fun copyFile(source: Uri, destination: Uri): Uri
}
