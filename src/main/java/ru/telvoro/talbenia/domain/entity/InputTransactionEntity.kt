/*
 * Carries one transaction record between Android components as a Parcelable. Only title, cardId,
 * cardRole, mcc, date, amount, operationType, operationSubtype and status must be given; every
 * other field defaults to null or false, so callers pass just what they have. The nested types
 * group the amount with its currency data, plus the logo, operation, merchant, account and two
 * payment records. Each nested type is Parcelable too, because Parcelize can write the whole tree
 * into one Parcel only if every property type can be parcelled.
 */
package ru.telvoro.talbenia.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.history.HistoryIconType
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * Parcelize generates the Parcel writing and reading code from the constructor properties, so
 * adding or reordering a property changes the parcel layout.
 */
@Parcelize
data class InputTransactionEntity(
    val title: String,
    val description: String? = null,
    val cardId: Long,
    val cardRole: String,
    val cardOriginSystem: String? = null,
    val cardType: String? = null,
    val cardStatusId: String? = null,
    val mcc: String,
    val date: ZonedDateTime,
    val amount: TalbeNiaAmount,
    val logo: TalbeNiaLogo? = null,
    val operationType: String,
    val operationSubtype: String,
    val operation: TransactionOperation? = null,
    val merchant: TransactionMerchant? = null,
    val primeId: Long? = null,
    val transactionId: String? = null,
    val tranzaxisId: String? = null,
    val operationId: String? = null,
    val operationDate: LocalDateTime? = null,
    val cardShortNum: String? = null,
    val hasDisputeAction: Boolean = false,
    val status: String,
    val account: TransactionAccountEntity? = null,
    val primaryIdType: String? = null,
    val primaryIdValue: String? = null,
    val shortNumReceiver: String? = null,
    val valnoDex: ValnoDexEntity? = null,
    val sbpPaymentC2B: SbpPaymentC2BEntity? = null
) : Parcelable {
    /**
     * Holds the amount as BigDecimal, which avoids binary floating-point rounding, together with
     * the currency attributes; every field here is required.
     */
    @Parcelize
    data class TalbeNiaAmount(
        val amount: BigDecimal,
        val currencyId: String,
        val symbol: String,
        val name: String,
        val precision: Int,
        val code: String,
        val shortName: String,
        val sort: Int
    ) : Parcelable

    /**
     * The type defaults to UNKNOWN, so a logo can be built from its value alone.
     */
    @Parcelize
    data class TalbeNiaLogo(
        val type: HistoryIconType = HistoryIconType.UNKNOWN,
        val value: String
    ) : Parcelable

    /**
     * Only id is required.
     */
    @Parcelize
    data class TransactionOperation(
        val id: Long,
        val uuid: String? = null,
        val typeId: Int? = null,
        val description: String? = null
    ) : Parcelable

    /**
     * Every field is nullable and defaults to null, so an empty merchant can be built with no
     * arguments; this mcc is separate from the required outer mcc.
     */
    @Parcelize
    data class TransactionMerchant(
        val description: String? = null,

        val city: String? = null,

        val country: String? = null,

        val mcc: String? = null,
        val logoId: String? = null,
        val logoCategory: String? = null,
        val categoryName: String? = null,
        val categoryColor: String? = null,
        val site: String? = null,
        val legalName: String? = null,
        val addressLine: String? = null,
        val rawName: String? = null
    ) : Parcelable

    /**
     * Both fields are optional.
     */
    @Parcelize
    data class TransactionAccountEntity(
        val accountId: Long? = null,
        val shortCba: String? = null,
    ) : Parcelable

    /**
     * Both fields are optional and may be null.
     */
    @Parcelize
    data class ValnoDexEntity(
        val nspkTransactionId: String? = null,
        val bankInfoName: String? = null
    ) : Parcelable

    /**
     * Carries only an optional nspkTransactionId, like the ValnoDex record.
     */
    @Parcelize
    data class SbpPaymentC2BEntity(
        val nspkTransactionId: String? = null
    ) : Parcelable
}
