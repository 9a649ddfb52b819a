/*
 * Groups a bank id, phone number, amount and entry point; message and sourceAccountShortCba are
 * null unless given.
 */
package ru.telvoro.accounttransfers.domain.entity

import ru.telvoro.businessmodel.phone.PhoneNumber

data class ValnoDexRepeatEntity(
    val bankId: String,
    val phoneNumber: PhoneNumber,
    val amount: Double,
    val entryPoint: String,
    val message: String? = null,
    val sourceAccountShortCba: String? = null
)
