package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes instead of throwing.
 */
@Serializable
@Parcelize
data class TransactionEntity(
    val operationRequestId: String? = null,
    val description: String? = null,
    val operationDateTime: String? = null,
    val accountingDateTime: String? = null,
    val cardNumber: String? = null,
    val transactionAmount: TransactionAmount? = null,
    val tradeSign: String? = null,
    val tpId: String? = null,
    val mccCategory: MCCCategory? = null,
    val cardId: Long? = null,
    val identifiers: OperationIdentifiers? = null,
    val operationOutcome: OperationOutcome? = null
) : Parcelable {

    /**
     * Needs its own annotations because TransactionEntity holds it as a property, and both the
     * serializer and the parcel writer need it.
     */
    @Serializable
    @Parcelize
    data class OperationIdentifiers(
        val trxNewInterimId: String? = null,
        val trxPrimeId: Long? = null,
        val operationId: String? = null,
        val transactionOptionId: Long? = null,
        val eldeRiaId: Long? = null,
        val tranzaxisId: String? = null
    ) : Parcelable

}
