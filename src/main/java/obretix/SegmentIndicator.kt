package obretix

import app.ui.compose4.ButtonShape

class SegmentIndicator(
    val selected: Boolean,
) {
    /**
     * Only selected is compared. The exact class check keeps equals symmetric, so a subclass
     * instance never equals this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SegmentIndicator

        return selected == other.selected
    }

    // The style and both flags are fixed, so they enter the hash as constants.
    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + ButtonShape.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
