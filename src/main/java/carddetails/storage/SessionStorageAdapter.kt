/*
 * Backs a delegated property with a ConcurrentStringMap. put and remove go straight to the store.
 * get returns the stored value; if the key is absent, it first creates a default chosen by type
 * and saves it.
 */
package carddetails.storage

import state.store.ConcurrentStringMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class SessionStorageAdapter<T>(
    private val store: ConcurrentStringMap,
    private val type: Int = 0,
) : StoredPropertyDelegate<T>() {

    override fun put(value: Any, key: String) = store.putEntry(value, key)

    override fun remove(key: String) = store.remove(key)

    // The default stored for a missing key depends on the kind of value this adapter holds
    @Suppress("UNCHECKED_CAST")
    override fun get(key: String): Any {
        // Type 1 gives a concurrent map, 5, 7, 8, 9 and 10 give an insertion-ordered map, and 19
        // gives 0. Any other type, such as 0, gives false.
        when (type) {
            1 -> {
                // The new default is stored before it is returned, so later gets return this same
                // map instance and changes to it stay in the store.
                return (store.get(key) ?: ConcurrentHashMap<Any, Any>().also { store.put(key, it) })
                    as MutableMap<Any, Any>
            }
            5, 7, 8, 10 -> {
                return (store.get(key) ?: LinkedHashMap<Any, Any>().also { store.put(key, it) })
                    as MutableMap<Any, Any>
            }
            9 -> {
                return (store.get(key) ?: LinkedHashMap<Any, Any>().also { store.put(key, it) })
                    as LinkedHashMap<*, *>
            }
            19 -> {
                return (store.get(key) ?: 0.also { store.put(key, it) }) as Int
            }
            else -> {
                return (store.get(key) ?: false.also { store.put(key, it) }) as Boolean
            }
        }
    }
}
