/*
 * Immutable record where bank, phone, amount and entry point are required; message and short
 * source account default to null.
 */
package ru.telvoro.valnodexV2.domain.entity

import ru.telvoro.businessmodel.phone.PhoneNumber

data class ValnoDexRepeatEntity(
    val bankId: String,
    val phoneNumber: PhoneNumber,
    val amount: Double,
    val entryPoint: String,
    val message: String? = null,
    val sourceAccountShortCba: String? = null,
)
