/*
 * Implements DraggableAnchors over a map from anchor values to positions, answering every query by
 * scanning or looking up the map. An empty map gives null from both closestAnchor methods and NaN
 * from minAnchor and maxAnchor, and positionOf returns NaN for a value with no anchor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose7

import androidx.compose.material.DraggableAnchors
import androidx.compose.material.ExperimentalMaterialApi
import kotlin.math.abs

@OptIn(ExperimentalMaterialApi::class)
internal class MapDraggableAnchors(
    private val anchors: Map<Any, Float>
) : DraggableAnchors<Any> {

    override val size: Int
        get() = anchors.size

    override fun closestAnchor(position: Float, searchUpwards: Boolean): Any? {
        // Anchors behind the position in the search direction get infinite distance; anchors 0 and
        // 500 at position 200 give 500 upwards and 0 downwards. If all are behind, the distances
        // tie and the first map entry wins.
        fun distance(anchor: Float): Float {
            val distance = if (searchUpwards) anchor - position else (position - anchor)
            return if (distance < 0) Float.POSITIVE_INFINITY else distance
        }

        return anchors.entries.minByOrNull { distance(it.value) }?.key
    }

    override fun closestAnchor(position: Float): Any? {
        return anchors.entries.minByOrNull { abs(position - it.value) }?.key
    }

    override fun positionOf(value: Any): Float {
        return anchors[value] ?: Float.NaN
    }

    override fun hasAnchorFor(value: Any): Boolean {
        return anchors.containsKey(value)
    }

    override fun minAnchor(): Float {
        return anchors.values.minOrNull() ?: Float.NaN
    }

    override fun maxAnchor(): Float {
        return anchors.values.maxOrNull() ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int {
        return anchors.hashCode() * 31
    }

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }

}
