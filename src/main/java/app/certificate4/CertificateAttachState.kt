/*
 * Immutable screen state for attaching certificate files: a loading flag plus the files list.
 */
package app.certificate4

import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity
import ru.telvoro.core.mvvm.CoreViewState

data class CertificateAttachState(
        val isLoadingFile: Boolean,
        val files: List<OrderedCertificateEntity.AttachFileEntity>
) : CoreViewState
