/*
 * Chip event that carries the clicked offer's id; two clicks are equal exactly when the offer ids
 * match, and the hash uses only the id.
 */
package cashback.events

class OnOfferItemClick(val offerId: String) : ChipEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnOfferItemClick) return false

        if (offerId != other.offerId) return false

        return true
    }

    override fun hashCode(): Int = offerId.hashCode()

    override fun toString(): String {
        return "OnOfferItemClick(offerId=$offerId)"
    }
}
