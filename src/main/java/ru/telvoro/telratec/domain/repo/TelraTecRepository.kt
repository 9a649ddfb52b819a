/*
 * Declares suspend operations that generate a document, submit an open-deposit request and load
 * data for a product id. Every result is typed Any, so callers must cast.
 */
package ru.telvoro.telratec.domain.repo

import ru.telvoro.telratec.domain.entity.GenerateDocumentEntity
import ru.telvoro.telratec.domain.entity.OpenDepositRequestEntity

interface TelraTecRepository {
    suspend fun generateDocument(generateDocumentEntity: GenerateDocumentEntity): Any

    suspend fun submitOpenDepositRequest(openDepositRequestEntity: OpenDepositRequestEntity): Any

    suspend fun loadTelraTec(productId: Long): Any
}
