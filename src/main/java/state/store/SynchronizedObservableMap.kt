/*
 * Wraps a plain mutable map behind the instance's monitor and publishes a copy of the whole map
 * after each write made through clear, put, putAll or remove. All writes go through updateAndEmit,
 * which runs the change and the emission under one lock, so snapshots arrive in write order. Reads
 * take the same lock.
 */
package state.store

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Thread-safe MutableMap implementation with change notification.
 */
class SynchronizedObservableMap<K, V> : MutableMap<K, V> {
    private val map = mutableMapOf<K, V>()

    /**
     * With a replay of one and DROP_OLDEST, tryEmit never suspends or fails, and a new collector
     * first receives the latest snapshot.
     */
    private val changes = MutableSharedFlow<Map<K, V>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val snapshots = changes.asSharedFlow()

    @Synchronized
    fun <R> updateAndEmit(transform: (MutableMap<K, V>) -> R): R {
        val result = transform(map)
        // Emitting a copy keeps each snapshot unchanged by later writes.
        changes.tryEmit(map.toMap())
        return result
    }

    override fun clear() {
        updateAndEmit { it.clear() }
    }

    @Synchronized
    override fun containsKey(key: K): Boolean =
        map.containsKey(key)

    @Synchronized
    override fun containsValue(value: V): Boolean =
        map.containsValue(value)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = synchronized(this) { map.entries }

    /**
     * Compares the inner map with other, so equality follows the map's contents.
     */
    @Synchronized
    override fun equals(other: Any?): Boolean =
        map == other

    @Synchronized
    override fun get(key: K): V? =
        map[key]

    @Synchronized
    override fun hashCode(): Int =
        map.hashCode()

    @Synchronized
    override fun isEmpty(): Boolean =
        map.isEmpty()

    override val keys: MutableSet<K>
        get() = synchronized(this) { map.keys }

    override fun put(key: K, value: V): V? =
        updateAndEmit { it.put(key, value) }

    override fun putAll(from: Map<out K, V>) {
        updateAndEmit { it.putAll(from) }
    }

    override fun remove(key: K): V? =
        updateAndEmit { it.remove(key) }

    override val size: Int
        get() = synchronized(this) { map.size }

    @Synchronized
    override fun toString(): String =
        map.toString()

    override val values: MutableCollection<V>
        get() = synchronized(this) { map.values }
}
