/*
 * Keeps one MutableStateFlow per key in a shared ConcurrentStringMap, creating it from
 * initialValue when the key is absent.
 */
package state.store

import delegate.KeyedDelegate
import kotlinx.coroutines.flow.MutableStateFlow

internal class StateFlowStoreDelegate<T>(
    private val store: ConcurrentStringMap,
    private val initialValue: T,
) : KeyedDelegate<MutableStateFlow<T>>() {

    override fun write(value: MutableStateFlow<T>, key: String) {
        store.putEntry(value, key)
    }

    // Lazily creates and stores a state flow for the key on first access.
    @Suppress("UNCHECKED_CAST")
    override fun read(key: String): MutableStateFlow<T> {
        // If another delegate stored something other than a MutableStateFlow under this key, the
        // cast throws ClassCastException.
        return (store[key] ?: run {
            val created = MutableStateFlow(initialValue)
            store.putEntry(created, key)
            created
        }) as MutableStateFlow<T>
    }
}
