package ru.telvoro.dorlevan.domain.entity

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype

/**
 * valnoDex wins; sberValnoDex is read only when the first gives null.
 */
val TransactionEntity.sbpMessageOrNull: String?
    get() = valnoDex?.message
        ?: sberValnoDex?.message

val TransactionEntity.sbpPamOrNull: String?
    get() = valnoDex?.pam
        ?: sberValnoDex?.pam

val TransactionEntity.swiftTrackerReferenceOrNull: String?
    get() {
        // For FOREIGN_CURRENCY_TRANSFER_V2 the reference is read from techDetails under
        // SWIFT_TRACKER; other subtypes use foreignCurrencyTransfer.
        return if (operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER_V2) {
            techDetails
                ?.find { technicalDetail -> technicalDetail.key == "SWIFT_TRACKER" }
                ?.value
        } else {
            foreignCurrencyTransfer?.reference
        }
    }

/**
 * Only the exact string "true" counts; missing techDetails, a missing key or any other value give
 * false.
 */
val TransactionEntity.isFromOtpSignFlow: Boolean
    get() =
         techDetails
            ?.find { it.key == "OTP_SIGN_FLOW" }
            ?.value == "true"

val TransactionEntity.isNewTemplateAvailable: Boolean
    get() = isFromOtpSignFlow ||
            isValnoDex ||
            operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER_V2 ||
            operationSubtype == TransactionOperationSubtype.A3_MOBILE_PAYMENT

val TransactionEntity.isValnoDex: Boolean
    get() = this.operationSubtype in listOf(
        TransactionOperationSubtype.SBP_TRANSFER_OUTGOING,
        TransactionOperationSubtype.QR_C2G,
        TransactionOperationSubtype.SBER_TRANSFER_OUTGOING,
        TransactionOperationSubtype.ACCT_TRNSFR_PHONE
    )
