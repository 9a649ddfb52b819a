/*
 * Suspend contract for a loan application's files. An upload takes its content as an Android Uri,
 * together with a DocumentType and both the application id and the document id. Generation needs
 * only the application id and a DocumentGeneratorType. Every result is an untyped Any?.
 */
package ru.telvoro.sybeza.domain.repo

import android.net.Uri
import ru.telvoro.sybeza.domain.entity.DocumentGeneratorType
import ru.telvoro.sybeza.domain.entity.DocumentType

interface MortgageLoanApplicationFilesRepository {

    suspend fun getLoanApplicationFiles(applicationId: String): Any?

    suspend fun getFileUrl(fileId: String): Any?

    suspend fun uploadDocument(
        documentType: DocumentType,
        applicationId: String,
        documentId: String,
        documentUri: Uri,
    ): Any?

    suspend fun generateDocument(
        applicationId: String,
        documentGeneratorType: DocumentGeneratorType,
    ): Any?

}
