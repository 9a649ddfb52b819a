package app.signing

import app.dbinfo.CategoryDbEntity
import app.history.EldaDexActionsAdapter
import app.logging2.LogBroadcaster

// Mode 0 replaces the cached categories with the emitted list; any other mode handles a stream error.
internal class ListReplacer(private val owner: DialogEntityMapper2, private val mode: Int) : (Any?) -> Unit {
    /**
     * The mode fixed at construction, not the emitted value, decides whether this is the data or
     * the error path.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> owner.categories.run {
                    // Cleared first so each emission replaces the cache instead of appending to
                    // it.
                    clear()
                    addAll((value as List<CategoryDbEntity>).map { EldaDexActionsAdapter.toCategoryEntity(it) })
                }
            else -> {
                // After an error the cache is empty, so category lookups return null.
                LogBroadcaster.logError()
                owner.categories.clear()
            }
        }
    }
}
