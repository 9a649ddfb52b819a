/*
 * Card event that carries a PDF url; equality and the hash code both depend only on pdfUrl.
 */
package cashback.events

class OpenPdf(val pdfUrl: String) : CardEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPdf) return false

        if (pdfUrl != other.pdfUrl) return false

        return true
    }

    override fun hashCode(): Int = pdfUrl.hashCode()

    override fun toString(): String {
        return "OpenPdf(pdfUrl=$pdfUrl)"
    }
}
