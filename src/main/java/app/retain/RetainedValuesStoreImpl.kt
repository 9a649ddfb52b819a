package app.retain

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.retain.RetainObserver
import androidx.compose.runtime.retain.RetainedValuesStore

/**
 * [RetainedValuesStore] backed by a map of retained values.
 */
class RetainedValuesStoreImpl : RetainedValuesStore {
    val values = MutableScatterMap<Any, Any>()

    var enabled: Boolean = true

    var hasRetained: Boolean = false

    var retired = false

    /**
     * Calls a() on every RetainObserver, whether stored directly under a key or inside a list;
     * values of other types are skipped.
     */
    fun notifyRetired() {
        // A key may hold a single value or a list of values
        values.forEachValue {
            if (it is MutableObjectList<*>) {
                it.forEach { value ->
                    if (value is RetainObserver) {
                        value.a()
                    }
                }
            } else if (it is RetainObserver) {
                it.a()
            }
        }
        // Emptying the map afterwards means a repeated call notifies nothing.
        values.clear()
    }
}
