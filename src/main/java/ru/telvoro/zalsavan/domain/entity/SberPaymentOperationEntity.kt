package ru.telvoro.zalsavan.domain.entity

import java.math.BigDecimal

/**
 * A payment by a Sber QR code: the QR request id, the account (cba) it is paid from, the amount and
 * the merchant's brand name; mapped one to one onto SberPaymentOperationDto.
 */
data class SberPaymentOperationEntity(
    val paymentId: String,
    val cba: String,
    val amount: BigDecimal,
    val brandName: String,
)
