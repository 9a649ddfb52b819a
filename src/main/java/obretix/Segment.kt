/*
 * Pairs a segment label with an optional indicator and gives both fields value equality.
 */
package obretix

class Segment(
    val text: String,
    val indicator: SegmentIndicator?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance is never equal to a Segment.
        if (javaClass != other?.javaClass) return false

        other as Segment

        if (text != other.text) return false
        return indicator == other.indicator
    }

    override fun hashCode(): Int {
        // A null indicator contributes 0.
        val result = text.hashCode() * 31
        return result + (indicator?.hashCode() ?: 0)
    }
}
