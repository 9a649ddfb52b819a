/*
 * Final value event wrapping one certificate id; two instances are equal exactly when their ids
 * match, and the hash and string form are built from that same id.
 */
package app.certificate.event;

import app.util.ext.GeneralUtils;

public final class NotifyAboutReadEvent extends CertificateEvent {
    public final long certificateId;

    public NotifyAboutReadEvent(long certificateId) {
        this.certificateId = certificateId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotifyAboutReadEvent)) {
            return false;
        } else {
            NotifyAboutReadEvent event = (NotifyAboutReadEvent)other;
            // The class is final, so the instanceof check above is as strict as comparing getClass
            // results.
            return this.certificateId == event.certificateId;
        }
    }

    public int hashCode() {
        return Long.hashCode(this.certificateId);
    }

    public String toString() {
        return GeneralUtils.concatLong(this.certificateId, "NotifyAboutRead(certificateId=", ")");
    }
}
