/*
 * Stores String-keyed, non-null values in a ConcurrentHashMap and exposes them through the
 * MutableMap interface, so the store delegates can share one instance across threads. Every
 * override forwards to the inner map, and put routes through putEntry, which takes the value first
 * and the key second.
 */
package state.store

import java.util.concurrent.ConcurrentHashMap

/**
 * Thread-safe delegate storage backed by ConcurrentHashMap with String keys and non-null values.
 */
open class ConcurrentStringMap : MutableMap<String, Any> {
    private val map = ConcurrentHashMap<String, Any>()

    /**
     * Returns the value previously stored under the key, or null if the key was absent.
     */
    fun putEntry(value: Any, key: String): Any? = map.put(key, value)

    final override fun clear() {
        map.clear()
    }

    final override fun containsKey(key: String): Boolean = map.containsKey(key)

    final override fun containsValue(value: Any): Boolean = map.containsValue(value)

    final override val entries: MutableSet<MutableMap.MutableEntry<String, Any>>
        get() = map.entries

    final override fun get(key: String): Any? = map[key]

    final override fun isEmpty(): Boolean = map.isEmpty()

    final override val keys: MutableSet<String>
        get() = map.keys

    final override fun put(key: String, value: Any): Any? = putEntry(value, key)

    final override fun putAll(from: Map<out String, Any>) {
        map.putAll(from)
    }

    final override fun remove(key: String): Any? = map.remove(key)

    final override val size: Int
        get() = map.size

    final override val values: MutableCollection<Any>
        get() = map.values
}
