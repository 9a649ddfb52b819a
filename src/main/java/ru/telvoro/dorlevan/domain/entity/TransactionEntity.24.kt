package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * Properties without a default (amount, balance, wasFavorite, status, type) must be present when
 * decoding, or decoding fails. When absent, withdrawCash and stageDetail become empty lists, while
 * products stays null.
 */
@Serializable
@Parcelize
data class TransactionEntity(
    val amount: TransactionAmountEntity,
    val balance: TransactionAmountWithMaskedPamEntity,
    val operationId: String? = null,
    val channel: String? = null,
    val acceptDate: String? = null,
    val description: String? = null,
    val operationDate: String? = null,
    val weight: String? = null,
    val merchantInfo: MerchantInfoEntity? = null,
    val payer: PayerEntity? = null,
    val transferToAccount: TransferToAccountEntity? = null,
    val withdrawCash: List<InfoFieldEntity> = emptyList(),
    val nspkInfo: InfoFieldkEntity? = null,
    val products: List<ProductEntity>? = null,
    val wasFavorite: Boolean,
    val status: String,
    val type: String,
    val stageDetail: List<StageDetailEntity> = emptyList(),
    val stage: String? = null,
    val fullHistoryAvailable: Boolean? = null,
    val adaptivePayInfo: AdaptivePayEntity? = null,
    val valnoDex: ValnoDexEntity? = null
): Parcelable {
    /**
     * pam and bankInfo are required. phoneNumber may be null but has no default, so callers must
     * pass it.
     */
    @Serializable
    @Parcelize
    data class ValnoDexEntity(
        val pam: String,
        val phoneNumber: PhoneNumber?,
        val bankInfo: BankInfoEntity,
        val message: String? = null,
        val nspkTransactionId: String? = null
    ): Parcelable
}
