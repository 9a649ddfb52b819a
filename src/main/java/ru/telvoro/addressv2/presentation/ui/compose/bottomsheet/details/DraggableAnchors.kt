package ru.telvoro.addressv2.presentation.ui.compose.bottomsheet.details

/**
 * [DraggableAnchors] stores pairs between a anchor ([T]) and a position in pixels. It also provides
 * useful methods to get an anchor for a position in pixels.
 */
interface DraggableAnchors<T> {
    /**
     * Checks if there is an anchor provided for this value.
     *
     * @return true if there is a position set, false otherwise.
     */
    fun hasAnchor(anchor: T): Boolean

    /**
     * @param anchor an anchor on which to get the position
     * @return position value of the provided anchor.
     */
    fun positionOf(anchor: T): Float

    /**
     * @param position the position value on which to find an anchor
     * @return the anchor that corresponds to the position, `null` if this position is not mapped to
     * an anchor in the current anchors set
     */
    fun anchorAt(position: Float): T?

    /**
     * Finds the closest anchor that corresponds to the given position in the given direction.
     * Direction controls the behavior for positions that fall between two anchors. If direction is
     * true, then next anchor upwards from the current position is returned. If direction is false,
     * the behavior is reversed.
     *
     * @param position the position from which to find the closest anchor
     * @return the closest anchor to the position, `null` if no closest anchor exists
     */
    fun closestAnchor(position: Float, searchUpwards: Boolean): T?

    /**
     * @return the number of anchors contained in this provider
     */
    val size: Int

    /**
     * @return the position (in pixels) of the minimum (first) anchor
     */
    fun minPosition(): Float

    /**
     * @return the position (in pixels) of the maximum (last) anchor
     */
    fun maxPosition(): Float
}
