/*
 * Open event that carries an offer id; two instances are equal exactly when their ids match, and
 * the hash uses only the id.
 */
package cashback.events

class LoadOfferEvent(val id: String) : OpenEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadOfferEvent) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return "LoadOfferEvent(id=$id)"
    }
}
