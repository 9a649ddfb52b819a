package app.featuretoggle.cache

import ru.telvoro.featuretoggle.FeatureToggle
import ru.telvoro.featuretoggle.data.cache.BooleanStorage
import ru.telvoro.featuretoggle.data.cache.FeatureToggleCache

/**
 * Keeps feature toggle values in memory and mirrors them to disk.
 */
class StorageFeatureToggleCache(
    private val inMemoryStorage: BooleanStorage,
    private val diskStorage: BooleanStorage,
) : FeatureToggleCache {

    override fun update(toggles: Map<String, Boolean>) {
        // Unlike the A/B test cache, nothing is cleared first. Keys missing from toggles keep
        // their old values, and an empty map changes nothing.
        for ((key, booleanValue) in toggles) {
            inMemoryStorage.put(key, booleanValue)
            diskStorage.put(key, booleanValue)
        }
    }

    override fun isEnabled(toggle: FeatureToggle): Boolean {
        val fullName = toggle.fullName
        // Falls back to the disk copy when the value is not in memory.
        return inMemoryStorage.get(fullName) {
            // Lookup order is memory, then disk, then the toggle's defaultValue. A disk hit is not
            // copied into memory here.
            diskStorage.get(toggle.fullName) { toggle.defaultValue }
        }
    }

    override fun clear() {
        // Disk is cleared too, so the fallback in isEnabled cannot return a stale value.
        inMemoryStorage.clear()
        diskStorage.clear()
    }
}
