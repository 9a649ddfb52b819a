/*
 * Declares suspend calls to load page data, update a value, change a page and send a request, each
 * scoped to a session id.
 */
package ru.telvoro.soldetra.domain.repository

import kotlinx.serialization.json.JsonElement
import ru.telvoro.soldetra.domain.entity.ChangePageEntity
import ru.telvoro.soldetra.domain.entity.UpdatedValueEntity

interface SoldeTraRepository {
    /**
     * Every result is typed Any?, so callers must check or cast what they get back.
     */
    suspend fun loadData(sessionId: String, pageId: String) :
            Any?

    suspend fun updateValue(
        sessionId: String,
        pageId: String,
        value: UpdatedValueEntity
    ): Any?

    suspend fun changePage(
        sessionId: String,
        pageId: String,
        body: ChangePageEntity,
    ): Any?

    suspend fun sendRequest(
        sessionId: String,
        isSilent: Boolean,
        body: JsonElement?
    ): Any?
}
