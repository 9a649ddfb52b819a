/*
 * Card event with a nullable deeplink; two null deeplinks compare equal, and a null deeplink
 * hashes to 0.
 */
package cashback.events

class OpenDeeplink(val deeplink: String?) : CardEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenDeeplink) return false

        if (deeplink != other.deeplink) return false

        return true
    }

    override fun hashCode(): Int = deeplink?.hashCode() ?: 0

    override fun toString(): String {
        return "OpenDeeplink(deeplink=$deeplink)"
    }
}
