/*
 * Immutable value bundling a bank id, phone number, amount and entry point, with an optional
 * message and source account.
 */
package ru.telvoro.brimemex.domain.entity

import ru.telvoro.businessmodel.phone.PhoneNumber

data class RepeatEntity(
    val bankId: String,
    val phoneNumber: PhoneNumber,
    val amount: Double,
    val entryPoint: String,
    val message: String? = null,
    val sourceAccountShortCba: String? = null
)
