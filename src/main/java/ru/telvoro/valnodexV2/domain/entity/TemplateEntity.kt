/*
 * Immutable record of a phone, bank id, source account id, amount and optional message.
 */
package ru.telvoro.valnodexV2.domain.entity

import ru.telvoro.businessmodel.phone.PhoneNumber

data class TemplateEntity(
    val phone: PhoneNumber,
    val bankId: String,
    val srcAccountId: Long,
    val amount: Double,
    val message: String?
)
