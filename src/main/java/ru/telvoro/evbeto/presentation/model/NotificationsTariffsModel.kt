/*
 * Bundles the tariff list with an optional phone and push recipient type.
 */
package ru.telvoro.evbeto.presentation.model

import ru.telvoro.evbeto.domain.entity.PushRecipientType

class NotificationsTariffsModel(
    val tariffs: List<NotificationsTariff>,
    @get:JvmName("getPhone_JaLEzwU")
    val phone: String?,
    val pushRecipientType: PushRecipientType? = null
)
