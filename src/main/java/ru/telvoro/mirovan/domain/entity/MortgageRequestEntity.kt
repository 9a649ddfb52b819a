/*
 * Models one mortgage application as a request entity: its application number, a status pairing a
 * code with two name strings, an optional amount and rate, and a flag for the home-equity flow.
 */
package ru.telvoro.mirovan.domain.entity

import java.math.BigDecimal

import ru.telvoro.businessmodel.loan.RequestEntity

data class MortgageRequestEntity(
    val appNumber: String,
    val status: Status,
    val amount: BigDecimal?,
    val isHomeEquityFlow: Boolean = false,
    val rate: Double? = null,
) : RequestEntity {

    enum class Code {
        SentToBank,
        ProcessingByBank,
        ApplicationApproved,
        Canceled,
        ApplicationDenied,
        Elaboration,
        Draft,
        PledgeSelection,
        PledgeVerification,
        PledgeApproved,
        InsuranceSelection,
        PreparingDeal,
        PledgeSendingDocuments,
        PledgeDocumentsSent,
        PledgeDocumentsResponseReceived,
        Error,
        AppRequestSent,
        PreProcessingByBank,
        DocumentsSent,
        DocumentResponseReceived,
        CreateTicketSent,
        ElaborationSendingDocuments,
        ElaborationDocumentsSent,
        ElaborationDocumentsResponseReceived,
        InvitationToDeal,
        Revision,
        Unsupported
    }

    class Status(
        val code: MortgageRequestEntity.Code,
        val nameRu: String,
        val nameEn: String
    )
}
