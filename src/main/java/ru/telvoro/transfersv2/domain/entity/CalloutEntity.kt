/*
 * Serializable callout whose id, text and background and text colors are required, while the deep
 * link and the three icon fields may be null.
 */
package ru.telvoro.transfersv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CalloutEntity(
    val id: String,
    val deepLink: String?,
    val icon: String?,
    val iconColor: String?,
    val iconBackground: String?,
    val backgroundColor: String,
    val textColor: String,
    val text: String
)
