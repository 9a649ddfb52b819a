package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.mirelix.serialization.DateTimeSerializer
import java.time.LocalDateTime

@Serializable
@Parcelize
class TransactionEntity : Parcelable {

    /**
     * LocalDateTime has no built-in kotlinx serializer, so DateTimeSerializer supplies its format.
     */
    @Serializable
    @Parcelize
    data class DisputableTransactionInfo(
        @Serializable(with = DateTimeSerializer::class) val trxDatetime: LocalDateTime
    ) : Parcelable

    /**
     * Only reference is required; beneficiary fields default to null, so input without them still
     * decodes.
     */
    @Serializable
    @Parcelize
    data class ForeignCurrencyTransferEntity(
        val reference: String,
        val beneficiaryName: String? = null,
        val beneficiaryAccount: String? = null,
        val beneficiaryBankName: String? = null,
        val beneficiaryBankSwiftCode: String? = null,
    ) : Parcelable

}
