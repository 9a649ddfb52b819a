/*
 * Holds a bank id, phone number, Double amount and entry point without a Serializable annotation,
 * and the last two fields default to null.
 */
package ru.telvoro.dorlevan.domain.entity

import ru.telvoro.businessmodel.phone.PhoneNumber

data class ValnoDexRepeatEntity(
    val bankId: String,
    val phoneNumber: PhoneNumber,
    val amount: Double,
    val entryPoint: String,
    val message: String? = null,
    val sourceAccountShortCba: String? = null,
)
