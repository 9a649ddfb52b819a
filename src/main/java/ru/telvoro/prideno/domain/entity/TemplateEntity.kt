/*
 * Plain template data holder; the amount is a Double, while the source details and provider name
 * are nullable.
 */
package ru.telvoro.prideno.domain.entity

import ru.telvoro.businessmodel.phone.PhoneNumber

data class TemplateEntity(
    val providerId: Int,
    val amount: Double,
    val phone: PhoneNumber,
    val sourceType: String?,
    val sourceValue: String?,
    val providerName: String?
)
