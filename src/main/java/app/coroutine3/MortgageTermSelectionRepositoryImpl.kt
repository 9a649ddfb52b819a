/*
 * Stores and reads term selections keyed by application number by delegating synchronously to
 * TermSelectionCache. Unlike the network-backed repositories, none of these methods suspend.
 */
package app.coroutine3

import ru.telvoro.sybeza.data.cache.TermSelectionCache
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntityImpl
import ru.telvoro.sybeza.domain.repo.MortgageTermSelectionRepository

internal class MortgageTermSelectionRepositoryImpl(
    private val termSelectionCache: TermSelectionCache
) : MortgageTermSelectionRepository {

    override fun saveTermSelection(
        appNumber: String,
        termSelectionEntityImpl: TermSelectionEntityImpl
    ) {
        termSelectionCache.saveTermSelection(appNumber, termSelectionEntityImpl)
    }

    override fun getTermSelection(appNumber: String) = termSelectionCache.getTermSelection(appNumber)

    /**
     * Takes no application number, so TermSelectionCache.clear alone decides what is removed.
     */
    override fun clearTermSelection() = termSelectionCache.clear()
}
