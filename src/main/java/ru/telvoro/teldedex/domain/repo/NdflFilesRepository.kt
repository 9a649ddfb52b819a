/*
 * Module-internal contract for uploading a typed file from an optional Uri and saving one by name.
 */
package ru.telvoro.teldedex.domain.repo

import android.net.Uri
import ru.telvoro.teldedex.domain.entity.DocumentType

internal interface NdflFilesRepository {

    suspend fun uploadFile(fileType: DocumentType, fileUri: Uri?): Any?

    suspend fun saveFile(fileName: String): Any?

}
