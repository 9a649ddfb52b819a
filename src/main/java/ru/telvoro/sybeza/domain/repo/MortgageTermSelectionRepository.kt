package ru.telvoro.sybeza.domain.repo

import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntityImpl

/**
 * Module-internal, synchronous store for term selections, saved and read per application id.
 */
internal interface MortgageTermSelectionRepository {

    fun saveTermSelection(applicationId: String, termSelection: TermSelectionEntityImpl)

    /**
     * Nullable result, so callers must handle a missing selection.
     */
    fun getTermSelection(applicationId: String): TermSelectionEntityImpl?

    fun clearTermSelection()

}
