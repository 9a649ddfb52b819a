/*
 * Open event that carries a PDF url; equality and the hash code both depend only on the url
 * string.
 */
package cashback.events

class LoadPdfEvent(val url: String) : OpenEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadPdfEvent) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String {
        return "LoadPdfEvent(url=$url)"
    }
}
