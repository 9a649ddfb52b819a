/*
 * Privilege event that carries a PDF url; two actions are equal exactly when pdfUrl matches, and
 * the hash uses only pdfUrl.
 */
package cashback.events

class OpenPdfAction(val pdfUrl: String) : PrivilegeEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPdfAction) return false

        if (pdfUrl != other.pdfUrl) return false

        return true
    }

    override fun hashCode(): Int = pdfUrl.hashCode()

    override fun toString(): String {
        return "OpenPdf(pdfUrl=$pdfUrl)"
    }
}
