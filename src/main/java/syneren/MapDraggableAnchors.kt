/*
 * Anchor set backed by a map from value to position, with lookups by direction, by nearest
 * distance and by key.
 */
package syneren

import kotlin.math.abs
import ru.telvoro.addressv2.presentation.ui.compose.bottomsheet.details.DraggableAnchors

internal class MapDraggableAnchors<T : Any>(
    val anchors: Map<T, Float>
) : DraggableAnchors<T> {

    override fun closestAnchor(
        position: Float,
        searchUpwards: Boolean
    ): T? {
        // Anchors on the wrong side score infinity: with anchors at 0, 100 and 300 and position
        // 150, upwards gives 300 and downwards gives 100; if every anchor is on the wrong side,
        // the first map entry wins.
        return anchors.minByOrNull { (_, anchorPosition) ->
            val dist = if (searchUpwards) {
                anchorPosition - position
            } else {
                position - anchorPosition
            }
            if (dist < 0f) Float.POSITIVE_INFINITY else dist
        }?.key
    }

    override fun anchorAt(position: Float): T? = anchors.minByOrNull {
        abs(position - it.value)
    }?.key

    override fun positionOf(anchor: T): Float = anchors[anchor] ?: Float.NaN

    override fun hasAnchor(anchor: T): Boolean = anchors.containsKey(anchor)

    override fun minPosition(): Float = anchors.values.minOrNull() ?: Float.NaN

    override fun maxPosition(): Float = anchors.values.maxOrNull() ?: Float.NaN

    override val size: Int get() = anchors.size

    /**
     * Equality ignores the type argument and compares only the maps.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is MapDraggableAnchors<*>) {
            false
        } else {
            anchors == other.anchors
        }
    }

    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($anchors)"

}
