/*
 * Serializable pair of on/off flags for SMS informing and for sending the market map.
 */
package ru.telvoro.zalvoria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class NotificationSettings(
    val smsInforming: Boolean,
    val sendMarketMap: Boolean,
)
