/*
 * Models a disputable transaction as an immutable value that kotlinx.serialization can encode and
 * that Android can pass in a Parcel. The top level holds type, status and an optional date, with
 * nested detail blocks that are all nullable; the code does not enforce which block is filled. The
 * BigDecimal amounts are @Contextual, so the Json instance must register a BigDecimal serializer
 * or encoding fails at runtime.
 */
package ru.telvoro.talbenia.domain.entity

import android.os.Parcelable
import ru.telvoro.talbenia.domain.entity.serializer.TalbeNiaLocalDateTimeSerializer
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * No parameter has a default, so under default Json settings every key must appear, even nullable
 * ones, which may hold null.
 */
@Parcelize
@Serializable
data class DisputableTransactionV2Entity(
    val type: String,
    val subtype: String?,
    val status: String,
    @Serializable(with = TalbeNiaLocalDateTimeSerializer::class)
    val operationDate: LocalDateTime?,
    val identifiers: Identifiers?,

    val cardDetails: CardDetails?,
    val accountDetails: AccountDetails?,
    val sbpPaymentC2B: SbpPaymentC2B?,
    val valnoDex: ValnoDex?,
) : Parcelable {

    /**
     * Every field defaults to null, so any subset of identifiers may be absent.
     */
    @Parcelize
    @Serializable
    data class Identifiers(
        val primeId: Long? = null,
        val transactionId: String? = null,
        val tranzaxisId: String? = null,
        val operationId: String? = null,
        val primaryId: PrimaryId? = null
    ) : Parcelable {

        @Parcelize
        @Serializable
        data class PrimaryId(
            val type: String,
            val value: String
        ) : Parcelable
    }

    /**
     * Only the last four fields may be omitted; the other five are required.
     */
    @Parcelize
    @Serializable
    data class CardDetails(
        val cardId: Long,
        val mcc: String,
        val merchantDescription: String,
        @Contextual
        val amount: BigDecimal,
        val currencyId: String,
        val originSystem: String? = null,
        val type: String? = null,
        val statusId: String? = null,
        val shortNumReceiver: String? = null
    ) : Parcelable

    /**
     * Only accountId may be omitted.
     */
    @Parcelize
    @Serializable
    data class AccountDetails(
        val accountId: String? = null,
        val shortCba: String,
        @Contextual
        val amount: BigDecimal,
        val currencyId: String
    ) : Parcelable

    @Parcelize
    @Serializable
    data class SbpPaymentC2B(
        val nspkTransactionId: String
    ) : Parcelable

    /**
     * bankInfo may be omitted and then decodes as null.
     */
    @Parcelize
    @Serializable
    data class ValnoDex(
        val nspkTransactionId: String,
        val bankInfo: BankInfo? = null
    ) : Parcelable {

        @Parcelize
        @Serializable
        data class BankInfo(
            val name: String? = null
        ) : Parcelable
    }
}
