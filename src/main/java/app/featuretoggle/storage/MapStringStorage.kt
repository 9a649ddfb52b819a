/*
 * Keeps feature-toggle string values in a concurrent in-memory map supplied by the caller.
 */
package app.featuretoggle.storage

import java.util.concurrent.ConcurrentHashMap

import ru.telvoro.featuretoggle.data.cache.StringStorage

class MapStringStorage(    private val cache: ConcurrentHashMap<String, String>
) : StringStorage {
    override fun get(key: String): String? = cache[key]
    /**
     * ConcurrentHashMap rejects null values, so storing null removes the key and a later get
     * returns null for it.
     */
    override fun putString(key: String, value: String?) { if (value == null) cache.remove(key) else cache[key] = value }
    override fun clear() {
        cache.clear()
    }

}
