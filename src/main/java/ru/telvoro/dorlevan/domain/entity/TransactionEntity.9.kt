package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TransactionEntity(
    val status: TransactionStatusEntity,
    val result: TransactionResultEntity,
    val updateTime: Long,
    val isTransactionDetailsAvailable: Boolean,
    val transactionDetails: TransactionDetailsEntity,

    val transactionHeader: String,
    val transactionSubHeader: String?,
    val amount: TextWithRawValue<String>,

    val senderTitleWithPhone: String?,
    val senderIcon: UiImage,

    val receiverTitleWithPhoneAndBank: String?,
    val reason: String?,
) : Parcelable {

    /**
     * Only constructor properties are parceled or compared by equals, so this is rebuilt from them
     * on each construction. A null sub-header still leaves the space: header "A" gives "A ".
     */
    private val title =
        transactionHeader.removeHtmlTags() + " " + (transactionSubHeader?.removeHtmlTags() ?: "")

    @Serializable
    @Parcelize
    data class AdditionalDataEntity(
        val recurrentPayment: Boolean = false,
        val isSupplementaryCardTransaction: Boolean = false,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class ArrestEntity(
        val title: String,
        val description: String? = null,
        val reason: String? = null,
        val priority: String? = null,
    ) : Parcelable

}
