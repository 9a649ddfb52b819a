/*
 * Quick-actions response body, where the slot list itself may be null rather than empty.
 */
package ru.telvoro.quickactions.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuickActionsDto(
    val slots: List<QuickActionSlotDto>?,
)
