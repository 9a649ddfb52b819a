/*
 * Holds one search hit as a name, a description and an optional map point, with value equality
 * over all three fields, so two hits with the same content compare equal and hash alike.
 */
package address.search

import com.yandex.mapkit.geometry.Point

internal class SearchResult (
    val name: String,
    val description: String,
    val point: Point?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResult) return false

        if (name != other.name) return false
        if (description != other.description) return false
        if (point != other.point) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + description.hashCode()
        // A null point adds 0 to the hash, which matches equals, where two null points count as
        // equal.
        result = 31 * result + (point?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchResult(name=$name, description=$description, point=$point)"
    }

}
