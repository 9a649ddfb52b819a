/*
 * Memory-cache entry that holds an image together with extras passed through toImmutableMap. Its
 * equals and hashCode both use image and extras, so two entries match only when both are equal.
 */
package app.image.cache2

import coil3.Image
import maps.toImmutableMap

internal class CacheValue2(
    val image: Image,
    extras: Map<String, Any?>,
) {

    val extras: Map<String, Any?> = extras.toImmutableMap()

    override fun equals(other: Any?): Boolean {
        return other is CacheValue2 &&
            image == other.image &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }
}
