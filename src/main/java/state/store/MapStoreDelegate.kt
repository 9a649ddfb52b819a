package state.store

import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate to a mutable map kept in [store] under the property's name (as [TypedStoreDelegate]
 * keys its values); the map is created empty on the first read and lives as long as the store.
 */
class MapStoreDelegate<K : Any, V : Any>(
    private val store: ConcurrentStringMap,
) : ReadOnlyProperty<Any?, MutableMap<K, V>> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): MutableMap<K, V> =
        store.getOrPut(property.name) { ConcurrentHashMap<K, V>() } as MutableMap<K, V>
}
