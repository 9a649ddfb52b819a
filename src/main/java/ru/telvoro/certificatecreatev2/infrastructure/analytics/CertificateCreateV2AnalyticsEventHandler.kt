/*
 * Declares analytics hooks for certificate and statement screens. Builder methods turn a type,
 * subtype, status and entry point, or a statement model with an entry point, into parameter maps.
 * Log methods record open, submit, cancel, click and error events, and clearSession takes no
 * input.
 */
package ru.telvoro.certificatecreatev2.infrastructure.analytics

import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel

interface CertificateCreateV2AnalyticsEventHandler {
    /**
     * Values in the returned map are never null.
     */
    fun buildEventParams(
        certificateType: Int,
        certificateSubType: Long,
        certificateStatus: String,
        certificateEntryPointType: CertificateEntryPointType,
    ): Map<String, Any>
    fun clearSession()
    fun logCertificateOpened(certificateType: Int, certificateSubType: Long, certificateStatus: String)
    fun logCertificateSubmitted(certificateType: Int, certificateSubType: Long, certificateStatus: String)
    fun logCertificateCancelled(certificateType: Int, certificateSubType: Long, certificateStatus: String)
    fun logStatementOpened(model: StatementCreateModel)
    fun logStatementSubmitted(model: StatementCreateModel, certificateEntryPointType: CertificateEntryPointType)
    fun logStatementCreateClick(model: StatementCreateModel, certificateEntryPointType: CertificateEntryPointType)
    /**
     * Statement counterpart of buildEventParams: the whole statement model replaces the separate
     * type, subtype and status arguments.
     */
    fun buildStatementParams(
        model: StatementCreateModel,
        certificateEntryPointType: CertificateEntryPointType,
    ): Map<String, Any>

    /**
     * Takes the same three arguments as the other certificate log calls, with no entry point.
     */
    fun logCertificateError(certificateType: Int, certificateSubType: Long, certificateStatus: String)
    fun logStatementError(model: StatementCreateModel)
}
