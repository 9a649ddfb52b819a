/*
 * Holds one banner as decoded from network data with kotlinx.serialization, carrying its template,
 * texts, theme-specific colors and images, link, closability and offer and campaign codes.
 */
package ru.telvoro.banner.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the input, so a missing priority becomes 1. Under
 * default Json settings, nullable properties without a default, such as icon, must still appear,
 * even as null. The key "UTPCode" maps to utpCode.
 */
@Serializable
data class BannerDto(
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
    @SerialName("UTPCode") val utpCode: String? = null
)
