/*
 * Memory-cache key that pairs a string key with extras passed through toImmutableMap, and compares
 * by both values so that equal keys find the same entry.
 */
package app.image.cache2

import maps.toImmutableMap

internal class CacheKey(
    val key: String,
    extras: Map<String, Any?>,
) {

    val extras: Map<String, Any?> = extras.toImmutableMap()

    override fun equals(other: Any?): Boolean {
        return other is CacheKey &&
            key == other.key &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        // A 31-multiplier hash over key and extras keeps hashCode consistent with equals.
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }
}
