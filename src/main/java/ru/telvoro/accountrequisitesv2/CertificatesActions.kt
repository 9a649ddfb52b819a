package ru.telvoro.accountrequisitesv2

import ru.telvoro.businessmodel.certificate.CertificateEntryPointType

/**
 * Интерфейс для действий, связанных с открытием справок.
 */
interface CertificatesActions {
    /**
     * entryPoint is non-null and has no default, so callers must always pass a
     * CertificateEntryPointType.
     */
    fun openCertificates(entryPoint: CertificateEntryPointType)
}
