package app.featuretoggle.cache

import ru.telvoro.featuretoggle.AbTest
import ru.telvoro.featuretoggle.data.cache.AbTestCache
import ru.telvoro.featuretoggle.data.cache.StringStorage

/**
 * Keeps A/B test values in memory and mirrors them to disk.
 */
class StorageAbTestCache(
    private val inMemoryStorage: StringStorage,
    private val diskStorage: StringStorage,
) : AbTestCache {

    override fun saveAll(abTests: Map<String, Any>) {
        // Clearing first drops keys missing from abTests from both stores, so an empty map leaves
        // both empty.
        clear()
        for ((key, value) in abTests) {
            inMemoryStorage.putString(key, value.toString())
            diskStorage.putString(key, value.toString())
        }
    }

    override fun getValue(abTest: AbTest): String {
        val fullName = abTest.fullName
        // Falls back to the disk copy when the value is not in memory.
        return inMemoryStorage.get(fullName) ?: run {
            // Lookup order is memory, then disk, then the test's defaultValue. A disk hit is not
            // copied into memory here.
            diskStorage.get(abTest.fullName) ?: abTest.defaultValue
        }
    }

    override fun clear() {
        inMemoryStorage.clear()
        diskStorage.clear()
    }
}
