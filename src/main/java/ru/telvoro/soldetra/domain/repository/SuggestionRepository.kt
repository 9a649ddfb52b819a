package ru.telvoro.soldetra.domain.repository

import ru.telvoro.soldetra.domain.entity.CellEntity

interface SuggestionRepository {
    /**
     * The result is untyped Any?; callers must check its type before use.
     */
    suspend fun getSuggestions(
        sessionId: String,
        pageId: String,
        body: CellEntity.InputSuggestions.CellPattern
    ): Any?
}
