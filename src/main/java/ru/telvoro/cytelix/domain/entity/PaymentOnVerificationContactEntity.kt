/*
 * Pairs a payment on verification with an optional contact, which defaults to null.
 */
package ru.telvoro.cytelix.domain.entity

import ru.telvoro.businessmodel.contactsloader.Contact

data class PaymentOnVerificationContactEntity(
    val paymentOnVerificationEntity: PaymentOnVerificationEntity,
    val contact: Contact? = null
)
