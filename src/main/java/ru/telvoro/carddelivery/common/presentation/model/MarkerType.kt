/*
 * Pairs each marker state with an icon resource, one unselected and one selected variant per
 * partner.
 */
package ru.telvoro.carddelivery.common.presentation.model

import app.map.resources.MapMarkerIds

enum class MarkerType(val icon: Int? = null) {
    BOXBERRY_UNSELECTED(MapMarkerIds.boxberry_marker),
    BOXBERRY_SELECTED(MapMarkerIds.boxberry_marker_selected),
    FIVE_POST_UNSELECTED(MapMarkerIds.five_post_marker),
    FIVE_POST_SELECTED(MapMarkerIds.five_post_marker_selected),
    /**
     * UNKNOWN takes the default icon of null.
     */
    UNKNOWN,
    ;

    companion object {
        /**
         * Swaps selected and unselected within the same partner, so applying it twice gives back
         * the input, e.g. BOXBERRY_UNSELECTED becomes BOXBERRY_SELECTED and then
         * BOXBERRY_UNSELECTED again.
         */
        fun oppositeType(type: MarkerType): MarkerType = when (type) {
            BOXBERRY_UNSELECTED -> BOXBERRY_SELECTED
            BOXBERRY_SELECTED -> BOXBERRY_UNSELECTED
            FIVE_POST_UNSELECTED -> FIVE_POST_SELECTED
            FIVE_POST_SELECTED -> FIVE_POST_UNSELECTED
            UNKNOWN -> UNKNOWN
        }
    }
}
