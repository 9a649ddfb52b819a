package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has no default, so kotlinx decoding fails when any key is missing, even for
 * nullable fields. Nested types must also be both Parcelable and Serializable.
 */
@Parcelize
@Serializable
data class TransactionEntity(
    val id: String,
    val amount: AmountEntity,
    val transactionType: Int,
    val title: String,
    val state: Int,
    val paymentType: Int,
    val paymentId: String,
    val isA2CPayment: Boolean,
    val showDetailScreen: Boolean,
    val promotionId: Long,
    val documentDate: Long,
    val icon: IconEntity?,
    val iconPrompt: List<String?>,
    val deferredCreditedEventTime: LocalDateTime?,
    val sbpPaymentB2C: SbpPaymentB2C?,
    val operationDate: Long,
    val startOperationDate: Long?,
    val finishOperationDate: Long?,
    val shortTitle: String,
) : Parcelable {

    // SBP B2C payment details: optional payment purpose, bank information
    // and NSPK transaction identifier.
    @Parcelize
    @Serializable
    data class SbpPaymentB2C(
        val paymentPurpose: String? = null,
        val bankInfo: BankInfoEntity? = null,
        val nspkTransactionId: String? = null,
    ) : Parcelable {
        /**
         * The null default lets an empty bank object decode without error.
         */
        @Parcelize
        @Serializable
        data class BankInfoEntity(
            val name: String? = null,
        ): Parcelable
    }
}
