/*
 * Holds sender, receiver and transfer details plus an optional notification as immutable nested
 * values that can go into Android bundles via Parcelize and be encoded with kotlinx.serialization.
 * Every property except the sender's account id is nullable and defaults to null, so partial
 * payloads still decode.
 */
package ru.telvoro.solmelin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RepeatInfoEntity(
    val senderInfo: SenderInfo? = null,
    val receiverInfo: ReceiverInfo? = null,
    val transferInfo: TransferInfo? = null,
    val notification: String? = null
) : Parcelable {
    /**
     * The account id has no default, so decoding a present senderInfo object without it fails.
     */
    @Parcelize
    @Serializable
    data class SenderInfo(
        val accountId: Long,
    ) : Parcelable

    @Parcelize
    @Serializable
    data class ReceiverInfo(
        val abroad: Boolean? = null,
        val resident: Boolean? = null,
        val type: String? = null,
        val address: String? = null,
        val account: String? = null,
        val name: String? = null
    ) : Parcelable

    /**
     * The amount is a nullable Double.
     */
    @Parcelize
    @Serializable
    data class TransferInfo(
        val currency: String? = null,
        val amount: Double? = null,
        val commissionMode: String? = null,
        val type: String? = null,
        val code: String? = null,
        val purpose: String? = null,
        val kztInternationalCode: String? = null,
        val additionalInfo: String? = null,
        val currencyControlInfo: String? = null,
        val correspondentCode: String? = null
    ) : Parcelable
}
