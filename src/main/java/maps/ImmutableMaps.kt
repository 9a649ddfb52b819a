package maps

import java.util.Collections

/**
 * A read-only copy of this map that later changes to the source do not reach. Keeps the
 * iteration order of the source.
 */
fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> = when (size) {
    0 -> emptyMap()
    1 -> entries.first().let { Collections.singletonMap(it.key, it.value) }
    else -> Collections.unmodifiableMap(LinkedHashMap(this))
}
