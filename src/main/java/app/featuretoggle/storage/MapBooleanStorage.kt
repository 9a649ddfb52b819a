/*
 * Keeps feature-toggle boolean flags in a concurrent in-memory map supplied by the caller, so
 * values last only as long as that map does.
 */
package app.featuretoggle.storage

import java.util.concurrent.ConcurrentHashMap

import ru.telvoro.featuretoggle.data.cache.BooleanStorage

class MapBooleanStorage(
    private val cache: ConcurrentHashMap<String, Boolean>
) : BooleanStorage {
    override fun get(key: String): Boolean? = cache[key]
    override fun putBoolean(key: String, value: Boolean) { cache[key] = value }
    override fun clear() {
        cache.clear()
    }

}
