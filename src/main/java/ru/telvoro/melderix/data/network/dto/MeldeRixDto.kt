/*
 * A serializable record of one in-app push: identifiers, template, texts, background, optional
 * image, link, closable flag, priority, and product or bonus codes.
 */
package ru.telvoro.melderix.data.network.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default settings decoding fails if any field is absent, even
 * a nullable one.
 */
@Serializable
data class MeldeRixDto(
    val inAppPushId: Long,
    val propositionId: Long?,
    val offerType: String?,
    val productType: String?,
    val templateName: String,
    val gpc: String?,
    val lpc: String?,
    val title: String,
    val subtitle: String?,
    val dsThemeBackground: String,
    val imageUrl: String?,
    val link: String,
    val closable: Boolean,
    val priority: Int?,
    val productCode: String?,
    val bonusId: Long?,
    val bonusCode: String?
)
