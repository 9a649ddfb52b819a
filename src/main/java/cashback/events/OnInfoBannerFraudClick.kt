/*
 * Chip event that carries a url from the info banner; equality and hashing compare only that url
 * string.
 */
package cashback.events

class OnInfoBannerFraudClick(val url: String) : ChipEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnInfoBannerFraudClick) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String {
        return "OnInfoBannerFraudClick(url=$url)"
    }
}
