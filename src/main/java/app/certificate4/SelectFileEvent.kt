/*
 * Immutable event value wrapping one attachment file; data-class equality compares that file.
 */
package app.certificate4

import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity

internal data class SelectFileEvent(val file: OrderedCertificateEntity.AttachFileEntity): CoreViewEventBase()
