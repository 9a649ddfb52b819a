package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.telvoro.businessmodel.phone.NullablePhoneNumberSerializer
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * Transaction entity
 */
@Serializable
@Parcelize
class TransactionEntity(
    val id: Long,
    val docId: String?,
    val orderNum: Int?,
    val amountInfo: AmountInfoEntity,
    val completionTimeMillis: Long,
    val summaryDescription: SummaryCardDescriptionEntity,
    val category: CategoryEntity,
    val cardNumber: String?,
    val account: String?,
    val status: StatusObjectEntity,
    val ibSource: String,
    val historyId: String,
    val describedBy: TransactionDetailsEntity,
    val historySource: HistorySourceEntity?,
    val actions: AvailableActionsEntity,
    val operId: String?,
    val parameters: List<TechnicalDetail>,
    val subMerchantName: String?,
    val createdByIb: Boolean,
    val node: String?,
    val showRepeatForm: Boolean?,
    val groupGuid: String?,
    val groupGuidExecutingRequestUid: String?,
    val groupGuidCodTemplate: String?,
    val mainClientId: String?,
    val executingRequestUid: String?,
    val additionalDocId: String?
) : Parcelable {

    /**
     * Status object
     */
    @Serializable
    @Parcelize
    data class StatusObjectEntity(
        val status: TransactionStatusTypeEntity = TransactionStatusTypeEntity.UNKNOWN,
        val detailsDescription: String = "",
        val historyDescription: String = ""
    ) : Parcelable

    /**
     * Technical detail
     */
    @Serializable
    @Parcelize
    data class TechnicalDetail(
        val key: String,
        val value: String
    ) : Parcelable

    /**
     * Transfer by phone entity
     */
    @Serializable
    @Parcelize
    data class ValnoDexEntity(
        val pam: String,
        @Serializable(with = NullablePhoneNumberSerializer::class) val phoneNumber: PhoneNumber?,
        val bankInfo: BankInfoEntity,
        val message: String?,
        val nspkTransactionId: String?
    ) : Parcelable
}
