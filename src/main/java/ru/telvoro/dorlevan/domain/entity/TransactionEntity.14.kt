package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding accepts input that lacks any key,
 * and an empty object decodes to an entity whose fields are all null.
 */
@Parcelize
@Serializable
data class TransactionEntity(

    // ────────────────── ИДЕНТИФИКАТОРЫ ──────────────────
    val idOne: Long? = null,
    val tranId: String? = null,
    val arn: String? = null,
    val authId: String? = null,

    // ────────────────── ВРЕМЯ ──────────────────
    val operationUnixTime: Long? = null,

    // ────────────────── ДЕНЬГИ ──────────────────
    val amount: Double? = null,
    val currencyCode: Int? = null,
    val accountAmount: Double? = null,

    // ────────────────── СТАТУС / ТИП ──────────────────
    val status: String? = null,
    val statusLabel: String? = null,
    val transactionType: String? = null,
    val customCategory: String? = null,

    // ────────────────── КАРТА / СЧЁТ ──────────────────
    val accountId: Long? = null,
    val accountPan: String? = null,
    val accountPanMask: String? = null,

    // ────────────────── РОЛЬ / ДОП ──────────────────
    val role: String? = null,
    val cardExpirationDate: String? = null,

    // ────────────────── МЕРЧАНТ ──────────────────
    val merchant: MerchantEntity? = null,

) : Parcelable {

    /**
     * Both annotations are needed because the merchant field sits inside TransactionEntity, whose
     * generated parcel and serializer code must handle it; removing either one stops the outer
     * class from building.
     */
    @Parcelize
    @Serializable
    data class MerchantEntity(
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
        val rawName: String? = null,
    ) : Parcelable
}
