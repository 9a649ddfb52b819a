package app.session

import state.store.ConcurrentStringMap

/**
 * In-memory store for the current session, shared by the feature caches. Keys are built per
 * property (PropertyKeys.keyOf), values are non-null; a cache removes its key instead of storing
 * null.
 */
open class SessionMemory : ConcurrentStringMap() {

    /** Stores [value] under [key]; the value comes first, as in [putEntry]. */
    fun put(value: Any, key: String) {
        putEntry(value, key)
    }
}
