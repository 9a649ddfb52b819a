/*
 * Base class for a key-value bag passed to view model factories. Subclasses answer get from the
 * shared map. Equality and hashing use only the map's contents, so extras of different subclasses
 * with the same entries are equal.
 */
package app.viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key
import java.util.LinkedHashMap

abstract class CreationExtras internal constructor() {
    /**
     * Internal so that subclasses in this module can fill it; insertion order is kept.
     */
    internal val map: LinkedHashMap<Key<*>, Any?> = LinkedHashMap()

    abstract operator fun <T> get(key: Key<T>): T?

    override fun equals(other: Any?): Boolean {
        if (other is CreationExtras) {
            return map == other.map
        }
        return false
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun toString(): String {
        return "CreationExtras(extras=$map)"
    }
}
