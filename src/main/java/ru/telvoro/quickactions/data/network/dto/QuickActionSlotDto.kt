/*
 * One quick action assigned to a slot, with its title, icon, link and validity end as strings.
 */
package ru.telvoro.quickactions.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuickActionSlotDto(
    val slotId: SlotTypeDto,
    val actionKey: String,
    val validTo: String,
    val title: String,
    val icon: String,
    val link: String,
)
