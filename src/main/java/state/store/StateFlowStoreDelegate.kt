package state.store

import delegate.KeyedDelegate
import kotlinx.coroutines.flow.MutableStateFlow

internal class StateFlowStoreDelegate(
    private val store: ConcurrentStringMap,
    private val initialValue: Any?,
) : KeyedDelegate<Any>() {

    override fun write(value: Any, key: String) {
        store.putEntry(value, key)
    }

    // Lazily creates and stores a state flow for the key on first access.
    override fun read(key: String): Any {
        // A stored value of another type fails the cast.
        return (store[key] ?: run {
            // Each missing key gets its own flow seeded with the shared initialValue, which may be
            // null.
            val created = MutableStateFlow(initialValue)
            store.putEntry(created, key)
            created
        }) as MutableStateFlow<*>
    }
}
