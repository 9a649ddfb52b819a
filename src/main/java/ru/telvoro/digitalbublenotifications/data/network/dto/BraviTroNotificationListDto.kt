/*
 * Holds a decoded notification list response: messages are read through a custom list serializer,
 * and an optional text message comes alongside them.
 */
package ru.telvoro.digitalbublenotifications.data.network.dto

import kotlinx.serialization.Serializable
import notifications.serializers.BraviTroMessageListSerializer
import ru.telvoro.businessmodel.notifications.BraviTroMessage

@Serializable
data class BraviTroNotificationListDto(
    @Serializable(with = BraviTroMessageListSerializer::class)
    val messages: List<BraviTroMessage> = emptyList(),
    val message: String? = null
)
