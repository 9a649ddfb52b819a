/*
 * Models a card's notification tariff with card, metadata, a nullable phone, and state and
 * strategy strings.
 */
package ru.telvoro.evbeto.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

@Serializable
data class CardNotificationsTariffDto(
    val card: Card,
    val metadata: Metadata,
    val phone: PhoneNumber?,
    val state: String,
    val strategy: String,
    val pushRecipientType: String? = null,
)
