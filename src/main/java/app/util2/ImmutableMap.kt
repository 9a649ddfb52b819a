/*
 * Wraps a map behind the read-only Map interface and forwards every member to the wrapped map.
 */
package app.util2

class ImmutableMap<K, V>(private val map: Map<K, V>) : Map<K, V> {

    override val entries: Set<Map.Entry<K, V>>
        get() = map.entries

    override val keys: Set<K>
        get() = map.keys

    override val size: Int
        get() = map.size

    override fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        return map.containsValue(value)
    }

    override fun get(key: K): V? {
        return map.get(key)
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override val values: Collection<V>
        get() = map.values

    /**
     * Equal only to another ImmutableMap whose wrapped map is equal. A plain Map with the same
     * entries compares unequal, even though hashCode matches the wrapped map's.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ImmutableMap<*, *>) map == other.map else false
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun toString(): String {
        return "ImmutableMap(map=$map)"
    }
}
