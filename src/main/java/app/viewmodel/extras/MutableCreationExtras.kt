/*
 * A CreationExtras that can be written to and starts as a copy of other extras.
 */
package app.viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

class MutableCreationExtras(initialExtras: CreationExtras = Empty) :
    CreationExtras() {

    init {
        // The entries are copied at construction, so later writes here never reach initialExtras.
        map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? {
        return map[key] as T?
    }

    /**
     * Setting a null value stores the key with null, so get returns null for it just as for a
     * missing key.
     */
    operator fun <T> set(key: Key<T>, t: T?) {
        map[key] = t
    }
}
