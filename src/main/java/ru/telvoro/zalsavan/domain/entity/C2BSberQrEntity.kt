/*
 * Immutable QR payment data: amount and currency may be null, and every other field is required.
 */
package ru.telvoro.zalsavan.domain.entity

data class C2BSberQrEntity(
    val requestId: String,
    val amount: Double?,
    val currency: String?,
    val legalName: String,
    val brandName: String,
    val inn: String,
    val mcc: String,
    val manualAmount: Boolean,
    val transferBank: String
)
