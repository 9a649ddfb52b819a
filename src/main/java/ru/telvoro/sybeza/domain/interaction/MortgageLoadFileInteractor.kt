/*
 * Declares file operations. Three suspend calls are keyed by a file id, and other calls list
 * uploaded files and derive a name from a content Uri. Saving metadata ties a file to a request, a
 * borrower and a document type.
 */
package ru.telvoro.sybeza.domain.interaction

import android.net.Uri
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileModel

/**
 * MortgageLoadFileInteractor предоставляет функциональность для управления
 * файлами, связанными с ипотечным кредитованием.
 */
interface MortgageLoadFileInteractor {

    suspend fun deleteLoadFile(fileId: String)

    suspend fun loadFile(fileId: String)

    suspend fun loadFileInfo(fileId: String)

    /**
     * Synchronous and star-projected, so callers get a List whose element type is not fixed here.
     */
    fun getUploadedMortgageFiles(): List<*>

    fun getFileNameFromUri(uri: Uri): String

    /**
     * Takes both the LoadFileModel and its Uri, along with the request, borrower and document tag.
     */
    suspend fun saveFileMetadata(
        requestId: String,
        borrowerId: String,
        tag: DocumentType,
        file: LoadFileModel,
        uri: Uri
    )
}
