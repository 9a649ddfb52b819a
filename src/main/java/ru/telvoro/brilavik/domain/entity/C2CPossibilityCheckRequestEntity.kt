/*
 * Groups the inputs of a possibility check: an envelope, a recipient type and its identifier, an
 * amount and a purpose.
 */
package ru.telvoro.brilavik.domain.entity

import java.math.BigDecimal

data class C2CPossibilityCheckRequestEntity(
    val possibilityRequestEnvelope: String,
    val recipientType: RecipientTypeEntity,
    val recipientId: String,
    val amount: BigDecimal,
    val purpose: String,
)
