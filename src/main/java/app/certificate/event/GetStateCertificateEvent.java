/*
 * Immutable event carrying a single certificate id; equals, hashCode and toString all depend on
 * that id alone, so two events with the same id compare equal and hash alike.
 */
package app.certificate.event;

import app.util.ext.GeneralUtils;

public final class GetStateCertificateEvent extends CertificateEvent {
    public final long certificateId;

    public GetStateCertificateEvent(long certificateId) {
        this.certificateId = certificateId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetStateCertificateEvent)) {
            return false;
        } else {
            GetStateCertificateEvent event = (GetStateCertificateEvent)other;
            return this.certificateId == event.certificateId;
        }
    }

    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits of the id, consistent with equals
        // comparing only the id.
        return Long.hashCode(this.certificateId);
    }

    public String toString() {
        return GeneralUtils.concatLong(this.certificateId, "GetStateCertificate(certificateId=", ")");
    }
}
