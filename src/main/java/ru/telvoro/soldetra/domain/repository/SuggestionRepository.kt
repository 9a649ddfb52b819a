/*
 * Declares a suspend lookup that returns suggestion entities for a cell pattern on a given session
 * and page.
 */
package ru.telvoro.soldetra.domain.repository

import ru.telvoro.soldetra.domain.entity.CellEntity
import ru.telvoro.soldetra.domain.entity.SuggestionEntity

interface SuggestionRepository {
    suspend fun getSuggestions(
        sessionId: String,
        pageId: String,
        body: CellEntity.InputSuggestions.CellPattern
    ): List<SuggestionEntity>
}
