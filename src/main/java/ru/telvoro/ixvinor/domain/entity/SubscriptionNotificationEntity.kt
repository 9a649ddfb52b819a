/*
 * Serializable pair of flags for SMS-or-push and email notification choices.
 */
package ru.telvoro.ixvinor.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionNotificationEntity(
    val smsOrPushNotification: Boolean,
    val emailNotification: Boolean
)
