package ru.telvoro.belvitor.domain.repo

import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity

interface WebDocumentRepository {
    /**
     * Returns the document text; failures are thrown to the caller.
     */
    suspend fun fetchWebDocument(type: WebDocumentTypeEntity): String
}
