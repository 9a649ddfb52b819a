/*
 * Click event for the certificate selection screen that carries the clicked AboutItem.
 */
package app.certificate5

import ru.telvoro.accountdetailsv2.presentation.ui.selectcertificates.model.SelectCertificatesEvent

class CertificateClickEvent(val certificate: AboutItem) : SelectCertificatesEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateClickEvent) return false

        // Reference comparison works as value equality because AboutItem is an enum. It stays
        // consistent with hashCode, since the same constant always gives the same hash.
        if (certificate !== other.certificate) return false

        return true
    }

    override fun hashCode(): Int {
        return certificate.hashCode()
    }

    override fun toString(): String {
        return "OnCertificateClick(certificate=$certificate)"
    }
}
