/*
 * Caches one term selection tied to its application number and returns it only when asked with a
 * matching number.
 */
package mortgage.cache

import ru.telvoro.sybeza.data.cache.TermSelectionCache
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntityImpl

class TermSelectionCacheImpl : TermSelectionCache {
    private var appNumber: String? = null
    private var termSelection: TermSelectionEntityImpl? = null

    override fun saveTermSelection(
        appNumber: String,
        termSelection: TermSelectionEntityImpl
    ) {
        this.appNumber = appNumber
        this.termSelection = termSelection
    }

    override fun getTermSelection(appNumber: String): TermSelectionEntityImpl? {
        return if (this.appNumber != appNumber) null else this.termSelection
    }

    /**
     * Clears both fields, so every lookup returns null until the next save.
     */
    override fun clear() {
        this.appNumber = null
        this.termSelection = null
    }
}
