package ru.telvoro.belvitor.domain.repo

import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity

interface WebDocumentRepository {
    /**
     * Failures come back inside the Result rather than being thrown; a success holds the document
     * text.
     */
    suspend fun fetchWebDocument(type: WebDocumentTypeEntity): Result<String>
}
