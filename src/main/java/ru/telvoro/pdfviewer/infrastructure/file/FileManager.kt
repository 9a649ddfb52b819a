package ru.telvoro.pdfviewer.infrastructure.file

import android.net.Uri

interface FileManager {
    /**
     * Returns the file's Uri on success; failures are carried as a Throwable.
     */
    suspend fun downloadFile(url: String): OperationResult<Uri, Throwable>

    suspend fun copyFile(source: Uri, destination: Uri): OperationResult<Uri, Throwable>
}
