/*
 * Contract for listing document types and for uploading, naming and loading NDFL files.
 */
package ru.telvoro.teldedex.domain.interactor

import android.net.Uri
import ru.telvoro.teldedex.domain.entity.DocumentType
import ru.telvoro.teldedex.presentation.model.ndfl.NdflLoadFileModel

interface NdflLoadFileInteractor {

    fun getFiles(): List<DocumentType>

    /**
     * The Uri is nullable and the result is an untyped Any?, so each implementation decides what a
     * missing Uri produces.
     */
    suspend fun uploadFile(fileType: DocumentType, file: NdflLoadFileModel, fileUri: Uri?): Any?

    fun getFileName(fileUri: Uri): String?

    suspend fun loadFile(fileName: String): Any?

}
