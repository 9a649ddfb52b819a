/*
 * Serializable styling for a promo tag: its text and colours as strings, with icon colour and
 * background both nullable.
 */
package ru.telvoro.transfersv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PromoEntity(
    val tagColor: String,
    val tagTextColor: String,
    val tagText: String,
    val iconColor: String?,
    val iconBackground: String?
)
