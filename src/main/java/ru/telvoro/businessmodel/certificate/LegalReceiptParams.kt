/*
 * Parcelable bundle of transaction identifiers, subtype, card id, status and date for a receipt;
 * the active-operation id, interim id and card id may be null.
 */
package ru.telvoro.businessmodel.certificate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalReceiptParams(
    val transactionIdValue: String, // id операции
    val transactionIdType: String, // тип id операции
    val operationSubtype: String,
    val activeOperationId: String?,
    val trxNewInterimId: String?,
    val cardId: Long?,
    val status: String,
    val date: String
) : Parcelable
