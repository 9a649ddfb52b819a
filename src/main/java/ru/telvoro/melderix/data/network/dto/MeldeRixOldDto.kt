/*
 * Holds one banner entry as a kotlinx.serialization data class: its template, texts, per-theme
 * colors and images, link, closability, priority, and optional bonus and campaign codes.
 */
package ru.telvoro.melderix.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with a default may be missing from the input, so priority falls back to 1. Properties
 * without one, such as icon or animationUrl, must be present under default Json settings even when
 * null.
 */
@Serializable
data class MeldeRixOldDto(
    val bannerId: Long,
    val offerType: String? = null,
    val productType: String? = null,
    val templateName: String,
    val gpc: String? = null,
    val lpc: String? = null,
    val icon: String?,
    val title: String,
    val subtitle: String? = null,
    val lightThemeBackgroundColor: String?,
    val darkThemeBackgroundColor: String?,
    val lightThemeImageUrl: String?,
    val darkThemeImageUrl: String?,
    val animationUrl: String?,
    val link: String,
    val closable: Boolean,
    val buttonText: String? = null,
    val productCode: String? = null,
    val propositionId: Long? = null,
    val priority: Int = 1,
    val dsThemeBackground: String? = null,
    val dsThemeBackground2: String? = null,

    val bonusId: Long? = null,
    val bonusCode: String? = null,
    val campaignType: String? = null,
    val campaignSubtype: String? = null,
    // UTPCode, а не UtpCode
    @SerialName("UTPCode")
    val utpCode: String? = null,

    )
